// Stand-in for the B4A runtime: SQL and its CursorWrapper, written from the app's callers.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

/** An SQLite database file. */
public class SQL {
    private SQLiteDatabase db;

    /** Opens dir/fileName; create makes the file when missing. */
    public void Initialize(String dir, String fileName, boolean create) {
        int flags = SQLiteDatabase.OPEN_READWRITE | (create ? SQLiteDatabase.CREATE_IF_NECESSARY : 0);
        db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null, flags);
    }

    public boolean IsInitialized() {
        return db != null;
    }

    /** The query's rows; wrap the result in a CursorWrapper. */
    public Cursor ExecQuery(String query) {
        return db.rawQuery(query, null);
    }

    public void ExecNonQuery(String statement) {
        db.execSQL(statement);
    }

    /** Runs the statement with the list's values bound to its ? parameters. */
    public void ExecNonQuery2(String statement, List args) {
        db.execSQL(statement, args.getObject().toArray());
    }

    /** Reads the rows of a query, by position and column name. */
    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {

        public int getRowCount() {
            return getObject().getCount();
        }

        public void setPosition(int position) {
            getObject().moveToPosition(position);
        }

        public int getPosition() {
            return getObject().getPosition();
        }

        public String GetString(String column) {
            return getObject().getString(getObject().getColumnIndexOrThrow(column));
        }

        public int GetInt(String column) {
            return getObject().getInt(getObject().getColumnIndexOrThrow(column));
        }
    }
}
