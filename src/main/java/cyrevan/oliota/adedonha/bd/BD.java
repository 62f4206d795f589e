/*
 * Stores game categories in a local SQLite database and reads them back as Categoria objects. When
 * the database is first created, the table is filled with a fixed list of categories, all enabled.
 * After that only the enabled flag changes, through update. Both list methods share one query
 * routine that orders rows by id, so each category keeps the same position across calls.
 */
package cyrevan.oliota.adedonha.bd;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import cyrevan.oliota.adedonha.model.Categoria;

public class BD extends SQLiteOpenHelper {

    /**
     * onCreate inserts the seed rows in this order, so their AUTOINCREMENT ids start at 1 and
     * follow it.
     */
    private static final String[] CATEGORIAS = {"Nome", "Animal", "Cor", "Fruta", "Objeto", "Cidade/Estado/País", "Profissão", "Marca"};

    public BD(Context context) {
        super(context, "adedonha.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE categoria (id INTEGER PRIMARY KEY AUTOINCREMENT, nome TEXT NOT NULL, ativa INTEGER NOT NULL)");
        for (String nome : CATEGORIAS) {
            ContentValues values = new ContentValues();
            values.put("nome", nome);
            values.put("ativa", 1);
            db.insert("categoria", null, values);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<Categoria> listAll() {
        return listar(null);
    }

    public ArrayList<Categoria> listAllEnabled() {
        return listar("ativa = 1");
    }

    private ArrayList<Categoria> listar(String where) {
        ArrayList<Categoria> lista = new ArrayList<>();
        // A null selection returns every row. Ordering by id keeps positions stable for screens
        // that map a list index to a row.
        Cursor cursor = getReadableDatabase().query("categoria", new String[]{"id", "nome", "ativa"}, where, null, null, null, "id");
        while (cursor.moveToNext()) {
            // Only id, name and the enabled flag come from the table; the value and points fields
            // start as an empty string and zero. The flag is stored as 1 or 0, and any value other
            // than 1 reads as disabled.
            lista.add(new Categoria(cursor.getInt(0), cursor.getString(1), cursor.getInt(2) == 1, "", 0));
        }
        cursor.close();
        return lista;
    }

    public void update(Categoria categoria) {
        ContentValues values = new ContentValues();
        values.put("ativa", categoria.getmCheck() ? 1 : 0);
        // Writes only the ativa column, on the row matched by id; any other field of the object is
        // not stored.
        getWritableDatabase().update("categoria", values, "id = ?", new String[]{String.valueOf(categoria.getmId())});
    }
}
