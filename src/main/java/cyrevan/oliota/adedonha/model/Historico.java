/*
 * Declares a model type with no fields or methods.
 */
package cyrevan.oliota.adedonha.model;

public class Historico {
}
