/*
 * Callback that receives the Categoria item picked in a spinner dialog.
 */
package cyrevan.oliota.adedonha.util.dialog_list;

import cyrevan.oliota.adedonha.model.Categoria;

public interface MyOnSpinerItemClick {
	void onClick(Categoria item);
}
