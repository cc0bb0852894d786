/*
 * Runs a counter screen backed by the SQLite table zekr: a scrolling list has one row per table
 * row, a tap slides a double-width panel over to a counter, and taps on the counter label add to a
 * count that is written back to the row's save column. onCreate builds the process-wide BA once,
 * WaitForLayout polls until the root layout has a size, and afterFirstLayout then runs globals,
 * raises activity_create and activity_resume, so _globals must run before _activity_create fills
 * the views. Android callbacks go to hooks or to named events handled by the static methods below.
 * These methods share static state through mostCurrent, _sql1, _cursor1, the counters and the row
 * offset _ph.
 */
package selbevex.kasa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class zekrshomar extends AppCompatActivity implements B4AActivity{
	/**
	 * The foreground instance, set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set. Every static event method reaches views through it, so it must be non-null
	 * while they run.
	 */
	public static zekrshomar mostCurrent;
	/**
	 * Set false in onCreate and true once WaitForLayout sees a non-zero width, so that
	 * afterFirstLayout runs once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised; it is passed as the
	 * FirstTime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by all instances and created only when null in onCreate; it loads the subs and raises
	 * every event of this screen.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weakly holds an instance that paused without finishing, so that a later onCreate can finish
     * it and keep one instance alive; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Looked up lazily on the first key event and then reused; null means the sub has not been
     * checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Uses the default locale; _dialogs_rtl reaches this no-argument form by name through a
     * JavaObject.
     */
    public static boolean isRTL() {
	    return isRTL(java.util.Locale.getDefault());
	}
	/**
	 * Judges direction by the Unicode directionality of the first character of the locale's
	 * display name: a name that begins with an Arabic-script letter gives RIGHT_TO_LEFT_ARABIC and
	 * true, while a name that begins with a Latin letter gives LEFT_TO_RIGHT and false.
	 */
	public static boolean isRTL(java.util.Locale  l)
	{
	    final int directionality = Character.getDirectionality(l.getDisplayName().charAt(0));
	    return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
	        directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_back = null;
public anywheresoftware.b4a.phone.Phone.PhoneWakeState _on_page = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_reset = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_kol = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
/**
 * Pixel y offset where _sc places the next list row. Each rebuild of the list resets it to 16 dip,
 * and _sc advances it by one row pitch.
 */
public static int _ph = 0;
/**
 * Count for the open counter. _pan_click loads it from the row's save column, and the back key or
 * the save dialog writes it back.
 */
public static int _adad_save = 0;
/**
 * Target shown after the slash: 100 in day mode, and 34 or 33 in the three-phrase cycle.
 */
public static int _adad_tasbieh = 0;
/**
 * Counting mode chosen by _pan_click and dispatched by _label_toch_click: 0 for none yet, 1 for a
 * plain count, 2 for the three-phrase cycle, 3 for the day count.
 */
public static int _chk_zekr = 0;
public static int _add_zekr = 0;
/**
 * Cursor over SELECT * FROM zekr. Panel tags store its row positions, so it is re-queried whenever
 * rows change, and delete and save read the id at its current position.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_zekr = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext_name = null;
/**
 * Initial text of the field in the add dialog.
 */
public static String _name_zekr = "";
public anywheresoftware.b4a.objects.LabelWrapper _label_adad = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_toch = null;
public static String[] _zekr = null;
public static int[] _sf = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_azaf = null;
public selbevex.kasa.main _main = null;
public selbevex.kasa.activ _activ = null;
public selbevex.kasa.doa _doa = null;
public selbevex.kasa.starter _starter = null;
public selbevex.kasa.firebasemessaging _firebasemessaging = null;
public selbevex.kasa.liveharem _liveharem = null;
public selbevex.kasa.policy _policy = null;
public selbevex.kasa.coding _coding = null;

/**
 * One connection per process. _process_globals creates it, and _activity_create opens it only when
 * it is not yet initialized.
 */
public static SQL _sql1 = null;

public static Class<?> getObject() {
		return zekrshomar.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// mostCurrent is set before anything else, so WaitForLayout and the static events see this
		// instance.
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance in the process builds processBA and loads its subs by reflection; a
        // later instance instead finishes a still-alive previous instance other than itself.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "selbevex.kasa", "selbevex.kasa.zekrshomar");
			processBA.loadHtSubs(this.getClass());
			// Records the display density for layout scaling once per process.
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
               BA.LogInfo("Killing previous instance (zekrshomar).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout clears the flag after activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the link to any earlier activity BA; afterFirstLayout sets a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout runs through for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to StarterHelper as well, and it is posted here 5 ms later only when that
        // call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the root layout has a non-zero width, then pins the layout
	 * params to the measured size and runs afterFirstLayout once. It stops early if that has
	 * already run or if no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Returns at once if a newer instance has replaced this one. Otherwise it builds the activity
	 * BA and wrapper, runs process globals and then globals, raises activity_create and then
	 * activity_resume, and refreshes the options menu.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "selbevex.kasa", "selbevex.kasa.zekrshomar");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids for this layout count up from 0 again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "selbevex.kasa.zekrshomar", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first, and then globals creates the fresh empty view wrappers that
        // LoadLayout in activity_create fills.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (zekrshomar) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because the activity_create handler ran in between, and this instance may
		// no longer be current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (zekrshomar) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection on API 11 and above so that menu items added during create are
        // shown.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The listener raises the lowercased event name with the suffix _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button id becomes the activity_actionbarhomeclick event; every other item goes
        // to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
	}
        @Override
        public boolean onPrepareOptionsMenu(android.view.Menu menu) {
            super.onPrepareOptionsMenu(menu);
	    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
	    return true;
	    
        }
    @Override
	 protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Its event name is lowercased once, at creation, and the item title is passed as the event
	 * sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Checked once per instance and cached.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
			    if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
                
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
            else                 
                return super.onKeyUp(keyCode, event);
		}
		return super.onKeyUp(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress means handled. A false result finishes the
		 * activity for Back and otherwise returns false. For example, _activity_keypress returns
		 * False for a volume key, so that key reaches the default handling, while Back always gets
		 * True.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
				return true;
			}
			else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
			return false;
		}
	}
    @Override
	 public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	 public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (zekrshomar) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (zekrshomar) Pause event (activity is not paused). **");
        // mostCurrent is still this instance here, because it is cleared only further down.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only going to the background is remembered, so that the next
        // onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// Once destroyed, this instance no longer needs to be finished by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	 public void onResume() {
		super.onResume();
        // Made current again before the resume event is posted, since ResumeMessage compares
        // against it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and drops the resume if another instance is current by the time it
     * runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (zekrshomar) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The request and result codes go to the hook, but the data intent does not.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event by name; it resets the per-activity fields, as _globals shows.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // permissions and grantResults are paired by index, so two requested permissions give two
        // events.
        for (int i = 0;i < permissions.length;i++) {
            // The event gets one call per permission, with a boolean result.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Reaches the package's main class by reflection. Any failure is wrapped in a RuntimeException, so
 * it stops activity creation.
 */
public static void initializeProcessGlobals() {
    
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
        throw new RuntimeException(e);
        }
    
}
/**
 * Loads layout zekr and fonts, copies the bundled database only when no copy exists yet, opens it,
 * and builds one list row per table row. Errors in the query or the loop are stored with
 * setLastException and are not thrown, so the list may stay partly built.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("zekr",mostCurrent.activityBA);
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label_adad.getObject()))),(float) (50));
// copy the bundled database to internal storage on first run
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/selbevex_mafatih/","zekr.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"selbevex_mafatih");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"zekr.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/selbevex_mafatih/","zekr.db");
 };
// The connection belongs to the process, so a recreated activity reuses it and does not open it
// again.
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/selbevex_mafatih/","zekr.db",anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._font = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iran.ttf")));
mostCurrent._myfont = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("neirizi.ttf")));
// The first row starts 16 dip down; at density 2 that is 32 px.
_ph = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16));
try {
mostCurrent._cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM zekr")));
{
final int step = 1;
// With zero rows the limit is -1, so the loop body never runs and the list stays empty.
final int limit = (int) (mostCurrent._cursor1.getRowCount()-1);
for (int _i = (int) (0); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
mostCurrent._cursor1.setPosition(_i);
// Each row passes its loop index to _sc, so the panel tag equals this cursor position.
_sc(mostCurrent._cursor1.GetString("name"),mostCurrent._cursor1.GetString("save"),_i);
 }
};
 } 
       catch (Exception e) {
			// Recorded and not rethrown, so the wake lock below is still taken.
			processBA.setLastException(e);
 };
// Keeps the screen on while counting, with False meaning not at full brightness. It is released
// on pause and taken again on resume.
mostCurrent._on_page.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Back returns True in both branches, so HandleKeyDelayed never finishes the activity itself; any
 * other key returns False and keeps its default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// the counter panel is open: save the count and slide back to the list
if (mostCurrent._panel_kol.getLeft()!=0) { 
// Saves the open counter into the row at the cursor's current position, which _pan_click set; the
// cursor must not have moved since.
_sql1.ExecNonQuery("UPDATE zekr SET save ='"+BA.NumberToString(_adad_save)+"' WHERE id = "+BA.NumberToString(mostCurrent._cursor1.GetInt("id")));
_ph = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16));
// Re-queried so the rebuilt rows show the new saved count and their tags match fresh positions.
mostCurrent._cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM zekr")));
// The old rows are removed first, because _sc appends from _ph, which was just reset to 16 dip.
mostCurrent._scrollview1.getPanel().RemoveAllViews();
{
final int step = 1;
final int limit = (int) (mostCurrent._cursor1.getRowCount()-1);
for (int _i = (int) (0); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
mostCurrent._cursor1.setPosition(_i);
_sc(mostCurrent._cursor1.GetString("name"),mostCurrent._cursor1.GetString("save"),_i);
 }
};
// _panel_kol is 200%x wide and moves between left -100%x (counter half shown) and left 0 (list
// half shown). On a 1080 px wide screen it is 2160 px wide and slides over 400 ms from -1080 to 0.
mostCurrent._panel_kol.SetLayoutAnimated((int) (400),(int) (0),mostCurrent._panel_kol.getTop(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (200),mostCurrent.activityBA)),mostCurrent._panel_kol.getHeight());
 }else {
// Only reached when the list half is showing, so Back leaves the screen and gives up the wake
// lock.
mostCurrent._activity.Finish();
mostCurrent._on_page.ReleaseKeepAlive();
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Sets main's _show_full to True on every pause.
mostCurrent._main._show_full = anywheresoftware.b4a.keywords.Common.True;
// Matches the KeepAlive in create and resume, so the screen-on lock is held only while this screen
// is current.
mostCurrent._on_page.ReleaseKeepAlive();
return "";
}
public static String  _activity_resume() throws Exception{
// Taken again on every resume, as create also does.
mostCurrent._on_page.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.False);
try {
// A starting intent with the Notification_Tag extra runs coding's _nazar and closes this screen.
// Errors are recorded and not thrown.
if (mostCurrent._activity.GetStartingIntent().HasExtra("Notification_Tag")) { 
mostCurrent._coding._nazar(mostCurrent.activityBA);
mostCurrent._activity.Finish();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
return "";
}
/**
 * switchObjectToInt gives 0 when the action equals ACTION_POSITIVE and -1 otherwise, so any other
 * button only dismisses the dialog.
 */
public static String  _customviewdialog_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _m_dialog = null;
switch (BA.switchObjectToInt(_action,_dialog.ACTION_POSITIVE)) {
case 0: {
// An empty name shows an error dialog and leaves the add dialog open, because AutoDismiss was
// turned off when it was built.
if ((mostCurrent._edittext_name.getText()).equals("")) { 
_m_dialog = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_m_dialog.Initialize(mostCurrent.activityBA,"Dialog");
_m_dialog.Title(BA.ObjectToCharSequence("\u062e\u0637\u0627"));
_m_dialog.Content(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0630\u06a9\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f."));
_m_dialog.PositiveText(BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f"));
_m_dialog.Typeface((android.graphics.Typeface)(mostCurrent._font.getObject()),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_m_dialog.PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (177),(int) (123),(int) (65)));
_m_dialog.ContentColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_dialogs_rtl(_m_dialog);
 }else {
// Inserts the name with adad 0 and save set to _adad_save, which _imageview_azaf_click set to 0,
// using bound parameters.
_sql1.ExecNonQuery2("INSERT INTO zekr (name,adad,save) VALUES(?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._edittext_name.getText(),BA.NumberToString(0),BA.NumberToString(_adad_save)}));
mostCurrent._cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM zekr")));
// Appends only the new row at the current _ph and does not rebuild the list. Its tag rowCount-1
// matches only if the new row comes last in the unordered SELECT.
_sc(mostCurrent._edittext_name.getText(),BA.NumberToString(0),(int) (mostCurrent._cursor1.getRowCount()-1));
// Scrolls to _ph plus 5%x, the bottom of the content just past the new row.
mostCurrent._scrollview1.setScrollPosition((int) (_ph+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)));
_dialog.Dismiss();
 };
 break; }
default: {
_dialog.Dismiss();
 break; }
}
;
return "";
}
/**
 * Builds the name field each time the custom view is ready, prefilled with _name_zekr. It sits 8
 * dip from the left and 2%x from the top, with a width of the view width minus 16 dip; for a 900
 * px view at density 2 that width is 868 px.
 */
public static String  _customviewdialog_customviewready(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,anywheresoftware.b4a.objects.PanelWrapper _view,int _result) throws Exception{
// Its event prefix is EditText_name.
mostCurrent._edittext_name.Initialize(mostCurrent.activityBA,"EditText_name");
mostCurrent._edittext_name.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._edittext_name.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (141),(int) (141),(int) (141)));
mostCurrent._edittext_name.setHint("\u0630\u06a9\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
mostCurrent._edittext_name.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (177),(int) (123),(int) (65)));
mostCurrent._edittext_name.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._edittext_name.getObject()))),(float) (16));
mostCurrent._edittext_name.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext_name.setText(BA.ObjectToCharSequence(_name_zekr));
_view.AddView((android.view.View)(mostCurrent._edittext_name.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (_view.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)));
return "";
}
/**
 * The positive button deletes the row whose id is at the cursor position set by _pan_longclick,
 * then rebuilds the whole list from 16 dip. Any other action changes nothing.
 */
public static String  _dialog_delite_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,_dialog.ACTION_POSITIVE)) {
case 0: {
_sql1.ExecNonQuery("DELETE FROM zekr WHERE id='"+BA.NumberToString(mostCurrent._cursor1.GetInt("id"))+"'");
_ph = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16));
mostCurrent._cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM zekr")));
mostCurrent._scrollview1.getPanel().RemoveAllViews();
{
final int step = 1;
final int limit = (int) (mostCurrent._cursor1.getRowCount()-1);
for (int _i = (int) (0); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
mostCurrent._cursor1.setPosition(_i);
_sc(mostCurrent._cursor1.GetString("name"),mostCurrent._cursor1.GetString("save"),_i);
 }
};
 break; }
}
;
return "";
}
/**
 * The positive button zeroes the count and shows a bare 0, even in modes that show count / target;
 * the next tap brings that format back.
 */
public static String  _dialog_reset_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,_dialog.ACTION_POSITIVE)) {
case 0: {
_adad_save = (int) (0);
mostCurrent._label_adad.setText(BA.ObjectToCharSequence(0));
 break; }
}
;
return "";
}
/**
 * The positive button writes the count to the current row and rebuilds the list. The panel slides
 * back to the list whichever button was pressed.
 */
public static String  _dialog_save_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,_dialog.ACTION_POSITIVE)) {
case 0: {
_sql1.ExecNonQuery("UPDATE zekr SET save ='"+BA.NumberToString(_adad_save)+"' WHERE id = "+BA.NumberToString(mostCurrent._cursor1.GetInt("id")));
_ph = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16));
mostCurrent._cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM zekr")));
mostCurrent._scrollview1.getPanel().RemoveAllViews();
{
final int step = 1;
final int limit = (int) (mostCurrent._cursor1.getRowCount()-1);
for (int _i = (int) (0); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
mostCurrent._cursor1.setPosition(_i);
_sc(mostCurrent._cursor1.GetString("name"),mostCurrent._cursor1.GetString("save"),_i);
 }
};
 break; }
}
;
mostCurrent._panel_kol.SetLayoutAnimated((int) (400),(int) (0),mostCurrent._panel_kol.getTop(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (200),mostCurrent.activityBA)),mostCurrent._panel_kol.getHeight());
return "";
}
/**
 * Every dialog built in this screen is shown here. isRTL's result is compared with True, and in a
 * right-to-left locale the builder is shown unchanged.
 */
public static String  _dialogs_rtl(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _s) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
// on non-RTL locales the dialog parts are aligned to the end explicitly
if (_jo.RunMethod("isRTL",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
_s.Show();
 }else {
_s.ContentGravity(_s.GRAVITY_END).ButtonsGravity(_s.GRAVITY_END).TitleGravity(_s.GRAVITY_END).ItemsGravity(_s.GRAVITY_END).ButtonStackedGravity(_s.GRAVITY_END).Show();
 };
return "";
}
/**
 * Replaces the per-activity view wrappers and cursor with new empty objects and zeroes the
 * counters, before LoadLayout and the queries fill them in.
 */
public static String  _globals() throws Exception{
mostCurrent._panel_back = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._on_page = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
mostCurrent._label_reset = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel_kol = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._myfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_ph = 0;
_adad_save = 0;
_adad_tasbieh = 0;
_chk_zekr = 0;
_add_zekr = 0;
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._label_zekr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittext_name = new anywheresoftware.b4a.objects.EditTextWrapper();
_name_zekr = "";
mostCurrent._label_adad = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_toch = new anywheresoftware.b4a.objects.LabelWrapper();
// one zekr per day of the week, with matching text sizes in _sf
_zekr = new String[]{"\u06cc\u0627 \u0630\u064e\u0627\u0644\u0652\u062c\u064e\u0644\u0627\u0644\u0650 \u0648\u064e\u0627\u0644\u0652\u0627\u0650\u0643\u0652\u0631\u0627\u0645",
"\u06cc\u0627 \u0642\u0627\u0636\u0650\u06cc\u064e \u0627\u0644\u0652\u062d\u0627\u062c\u0627\u062a",
"\u06cc\u0627 \u0627\u064e\u0631\u0652\u062d\u064e\u0645\u064e \u0627\u0644\u0631\u0651\u0627\u062d\u0650\u0645\u06cc\u0646",
"\u06cc\u0627 \u062d\u064e\u06cc\u0651\u064f \u06cc\u0627 \u0642\u064e\u06cc\u0651\u0648\u0645",
"\u0644\u0627 \u0627\u0650\u0644\u0647\u064e \u0627\u0650\u0644\u0651\u0627 \u0627\u0644\u0644\u0647\u064f \u0627\u0644\u0652\u0645\u064e\u0644\u0650\u0643\u064f \u0627\u0644\u0652\u062d\u064e\u0642\u0651\u064f \u0627\u0644\u0652\u0645\u064f\u0628\u06cc\u0646",
"\u0627\u064e\u0644\u0644\u0651\u0647\u064f\u0645\u0651\u064e \u0635\u064e\u0644\u0651\u0650 \u0639\u064e\u0644\u06cc \u0645\u064f\u062d\u064e\u0645\u0651\u064e\u062f\u064d \u0648\u064e \u0622\u0644\u0650 \u0645\u064f\u062d\u064e\u0645\u0651\u064e\u062f\u064d \u0648\u064e\u0639\u064e\u062c\u0651\u0650\u0644\u0652 \u0641\u064e\u0631\u064e\u062c\u064e\u0647\u064f\u0645",
"\u06cc\u0627 \u0631\u064e\u0628\u0651\u064e \u0627\u0644\u0652\u0639\u0627\u0644\u064e\u0645\u06cc\u0646"};
// Sizes pair with _zekr by index across its 7 entries: index 4 uses 24, index 5 uses 20 and the
// rest use 28.
_sf = new int[]{(int) (28),(int) (28),(int) (28),(int) (28),(int) (24),(int) (20),(int) (28)};
mostCurrent._imageview_azaf = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Resets the count to 0 for the new row and opens the add dialog. Its events go to the
 * _customviewdialog_ handlers, its custom view is 30%x tall, and auto-dismiss is off, so the
 * handler dismisses it itself.
 */
public static String  _imageview_azaf_click() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _m_dialog = null;
_add_zekr = (int) (100);
_adad_save = (int) (0);
_m_dialog = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_m_dialog.Initialize(mostCurrent.activityBA,"Dialog");
_m_dialog.Initialize(mostCurrent.activityBA,"CustomViewDialog");
_m_dialog.PositiveText(BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f")).NegativeText(BA.ObjectToCharSequence("\u0627\u0646\u0635\u0631\u0627\u0641"));
_m_dialog.Typeface((android.graphics.Typeface)(mostCurrent._font.getObject()),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_m_dialog.PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (177),(int) (123),(int) (65)));
_m_dialog.CustomView(anywheresoftware.b4a.keywords.Common.False,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)));
_m_dialog.AutoDismiss(anywheresoftware.b4a.keywords.Common.False);
_dialogs_rtl(_m_dialog);
return "";
}
/**
 * Asks for confirmation before resetting; _dialog_reset_buttonpressed handles the answer.
 */
public static String  _imageview_reset_click() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _m_dialog = null;
_m_dialog = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_m_dialog.Initialize(mostCurrent.activityBA,"Dialog_reset");
_m_dialog.Content(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0642\u0635\u062f \u0634\u0631\u0648\u0639 \u0645\u062c\u062f\u062f \u0630\u06a9\u0631 \u0631\u0627 \u062f\u0627\u0631\u06cc\u062f\u061f"));
_m_dialog.PositiveText(BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f")).NegativeText(BA.ObjectToCharSequence("\u0627\u0646\u0635\u0631\u0627\u0641"));
_m_dialog.Typeface((android.graphics.Typeface)(mostCurrent._font.getObject()),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_m_dialog.Title(BA.ObjectToCharSequence("\u0634\u0631\u0648\u0639 \u0645\u062c\u062f\u062f"));
_m_dialog.NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (25),(int) (33),(int) (77)));
_m_dialog.PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (177),(int) (123),(int) (65)));
_m_dialog.ContentColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_dialogs_rtl(_m_dialog);
return "";
}
/**
 * Closes the screen directly, skipping the save that the back key performs.
 */
public static String  _label_back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _label_toch_click() throws Exception{
// Mode 0 does nothing, so taps before any row is opened do not count.
switch (_chk_zekr) {
case 0:
 break;
case 3: {
_zekr_rooz();
 break; }
case 1: {
_zekr_otehr();
 break; }
case 2: {
_tasbieh();
 break; }
}
;
return "";
}
/**
 * Moves the cursor to the tapped panel's tag, shows that row's name and saved count, and selects
 * mode 1. Titles that match fixed strings are then swapped for the text to count and may change
 * the mode and target. Finally the panel slides to its counter half.
 */
public static String  _pan_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
_chk_zekr = (int) (1);
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._cursor1.setPosition((int) (BA.ObjectToNumber(_panel.getTag())));
mostCurrent._label_zekr.setText(BA.ObjectToCharSequence(mostCurrent._cursor1.GetString("name")));
// The save column is parsed as a double and truncated, so "12" gives 12; the same value is stored
// in _adad_save.
mostCurrent._label_adad.setText(BA.ObjectToCharSequence(_adad_save = (int) (Double.parseDouble(mostCurrent._cursor1.GetString("save")))));
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label_zekr.getObject()))),(float) (25));
// some list entries are titles that are replaced by the actual text to recite
if (mostCurrent._label_zekr.getText().equals("\u0630\u06a9\u0631 \u0631\u0648\u0632")) { 
// GetDayOfWeek gives 1 to 7, so subtracting 1 indexes 0 to 6 of _zekr and _sf; for example, day 6
// shows _zekr[5] at size 20.
mostCurrent._label_zekr.setText(BA.ObjectToCharSequence(_zekr[(int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-1)]));
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label_zekr.getObject()))),(float) (_sf[(int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-1)]));
_add_zekr = (int) (100);
_adad_tasbieh = (int) (100);
// Day mode shows count / 100, overwriting the plain count set above.
mostCurrent._label_adad.setText(BA.ObjectToCharSequence(BA.NumberToString(_adad_save)+" / "+BA.NumberToString(_adad_tasbieh)));
_chk_zekr = (int) (3);
 };
// This title only swaps the text and size, so it stays in mode 1 with a plain, unbounded count.
if (mostCurrent._label_zekr.getText().equals("\u0630\u06a9\u0631 \u06cc\u0648\u0646\u0633\u06cc\u0647")) { 
mostCurrent._label_zekr.setText(BA.ObjectToCharSequence("\u0644\u0627 \u0625\u0650\u0644\u0647\u064e \u0625\u0650\u0644\u0627\u0651\u064e \u0623\u064e\u0646\u0652\u062a\u064e \u0633\u064f\u0628\u0652\u062d\u0627\u0646\u064e\u06a9\u064e \u0625\u0650\u0646\u0651\u0650\u06cc \u06a9\u064f\u0646\u0652\u062a\u064f \u0645\u0650\u0646\u064e \u0627\u0644\u0638\u0651\u064e\u0627\u0644\u0650\u0645\u0650\u06cc\u0646\u064e"));
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label_zekr.getObject()))),(float) (18));
 };
if ((mostCurrent._label_zekr.getText()).equals("\u0635\u0644\u0648\u0627\u062a")) { 
mostCurrent._label_zekr.setText(BA.ObjectToCharSequence("\u0627\u0644\u0644\u064e\u0651\u0647\u064f\u0645\u064e\u0651 \u0635\u064e\u0644\u0650\u0651 \u0639\u064e\u0644\u064e\u0649 \u0645\u064f\u062d\u064e\u0645\u064e\u0651\u062f\u064d \u0648\u064e \u0622\u0644\u0650 \u0645\u064f\u062d\u064e\u0645\u064e\u0651\u062f\u064d"));
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label_zekr.getObject()))),(float) (25));
 };
if ((mostCurrent._label_zekr.getText()).equals("\u062a\u0633\u0628\u06cc\u062d\u0627\u062a \u062d\u0636\u0631\u062a \u0632\u0647\u0631\u0627 (\u0633)")) { 
// The text set here is the phrase that _tasbieh checks first, which starts the cycle with a target
// of 34.
mostCurrent._label_zekr.setText(BA.ObjectToCharSequence("\u0627\u0644\u0644\u0647 \u0627\u06a9\u0628\u0631"));
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label_zekr.getObject()))),(float) (35));
_adad_tasbieh = (int) (34);
mostCurrent._label_adad.setText(BA.ObjectToCharSequence(BA.NumberToString(_adad_save)+" / "+BA.NumberToString(_adad_tasbieh)));
_chk_zekr = (int) (2);
 };
if ((mostCurrent._label_zekr.getText()).equals("\u062a\u0633\u0628\u06cc\u062d\u0627\u062a \u0627\u0631\u0628\u0639\u0647")) { 
mostCurrent._label_zekr.setText(BA.ObjectToCharSequence("\u0633\u064f\u0628\u0652\u062d\u0627\u0646\u064e \u0627\u0644\u0644\u0647\u060c \u0648\u064e\u0627\u0644\u062d\u064e\u0645\u0652\u062f\u064f \u0644\u0644\u0647\u060c \u0648\u064e\u0644\u0627 \u0627\u0650\u0644\u0647\u064e \u0627\u0650\u0644\u0627\u064e\u0651 \u0627\u0644\u0644\u0647 \u0648\u064e\u0627\u0644\u0644\u0647 \u0627\u064e\u06a9\u0628\u064e\u0631\u064f"));
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label_zekr.getObject()))),(float) (20));
 };
// slide the counter panel into view
mostCurrent._panel_kol.SetLayoutAnimated((int) (400),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),mostCurrent._panel_kol.getTop(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (200),mostCurrent.activityBA)),mostCurrent._panel_kol.getHeight());
return "";
}
/**
 * Moves the cursor to the long-pressed row and asks for confirmation before deleting; the delete
 * handler relies on the cursor staying at this position.
 */
public static String  _pan_longclick() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _m_dialog = null;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._cursor1.setPosition((int) (BA.ObjectToNumber(_panel.getTag())));
_m_dialog = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_m_dialog.Initialize(mostCurrent.activityBA,"Dialog_delite");
_m_dialog.Content(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0642\u0635\u062f \u062d\u0630\u0641 \u0627\u06cc\u0646 \u0630\u06a9\u0631 \u062f\u0627\u0631\u06cc\u062f\u061f"));
_m_dialog.PositiveText(BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f")).NegativeText(BA.ObjectToCharSequence("\u0627\u0646\u0635\u0631\u0627\u0641"));
_m_dialog.Typeface((android.graphics.Typeface)(mostCurrent._font.getObject()),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_m_dialog.Title(BA.ObjectToCharSequence("\u062d\u0630\u0641 \u0630\u06a9\u0631"));
_m_dialog.NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (25),(int) (33),(int) (77)));
_m_dialog.PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (177),(int) (123),(int) (65)));
_m_dialog.ContentColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_dialogs_rtl(_m_dialog);
return "";
}
/**
 * Creates the connection object only; _activity_create opens it.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
return "";
}
/**
 * Adds a row at y = _ph: a panel 100%x wide and 20%x tall with event prefix pan, a name label 19%x
 * tall, and a small label with the saved count. It then moves _ph down by 19%x plus 8 dip. On a
 * 1080 px screen at density 3, the first row starts at 48 px and leaves _ph at 277 (48 + 205.2 +
 * 24, truncated).
 */
public static String  _sc(String _n,String _s,int _i) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
// adds one row of the list; the panel tag holds the cursor position
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"pan");
// The tag is the row's cursor position, which the click and long-click handlers read back.
_pan.setTag((Object)(_i));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_pan.getObject()),(int) (0),_ph,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)));
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"");
_lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lb.setText(BA.ObjectToCharSequence(_n));
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject()))),(float) (18));
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (196),(int) (138),(int) (74)));
_lb.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
_lb.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"aslimi.png").getObject());
_pan.AddView((android.view.View)(_lb.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19),mostCurrent.activityBA)));
_lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb1.Initialize(mostCurrent.activityBA,"");
_lb1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb1.getObject()))),(float) (10));
_lb1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (132),(int) (132),(int) (132)));
_lb1.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lb1.setText(BA.ObjectToCharSequence(_s));
_pan.AddView((android.view.View)(_lb1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA)));
_ph = (int) (_ph+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
// The scroll content ends 5%x below the last row, so it grows with each added row.
mostCurrent._scrollview1.getPanel().setHeight((int) (_ph+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)));
return "";
}
public static String  _tasbieh() throws Exception{
// cycles through the three phrases: 34, 33 and 33 repetitions
_adad_save = (int) (_adad_save+1);
mostCurrent._label_adad.setText(BA.ObjectToCharSequence(BA.NumberToString(_adad_save)+" / "+BA.NumberToString(_adad_tasbieh)));
// The label text shows which phrase is active. When the count reaches the target it resets to 0
// and the next phrase and target are shown, so after 34 taps on the first phrase the label reads 0
// / 33.
if (((mostCurrent._label_zekr.getText().equals("\u0627\u0644\u0644\u0647 \u0627\u06a9\u0628\u0631")) && _adad_save==34)) { 
_adad_save = (int) (0);
mostCurrent._label_zekr.setText(BA.ObjectToCharSequence("\u0627\u0644\u062d\u0645\u062f \u0644\u0644\u0647"));
_adad_tasbieh = (int) (33);
mostCurrent._label_adad.setText(BA.ObjectToCharSequence(BA.NumberToString(_adad_save)+" / "+BA.NumberToString(_adad_tasbieh)));
 };
// After 33 taps on the second phrase, the third phrase starts with a target of 33.
if (((mostCurrent._label_zekr.getText().equals("\u0627\u0644\u062d\u0645\u062f \u0644\u0644\u0647")) && _adad_save==33)) { 
_adad_save = (int) (0);
mostCurrent._label_zekr.setText(BA.ObjectToCharSequence("\u0633\u0628\u062d\u0627\u0646 \u0627\u0644\u0644\u0647"));
_adad_tasbieh = (int) (33);
mostCurrent._label_adad.setText(BA.ObjectToCharSequence(BA.NumberToString(_adad_save)+" / "+BA.NumberToString(_adad_tasbieh)));
 };
// After 33 taps on the third phrase, the cycle returns to the first phrase with a target of 34;
// each earlier block reset the count to 0, so only one block fires per tap.
if (((mostCurrent._label_zekr.getText().equals("\u0633\u0628\u062d\u0627\u0646 \u0627\u0644\u0644\u0647")) && _adad_save==33)) { 
_adad_save = (int) (0);
mostCurrent._label_zekr.setText(BA.ObjectToCharSequence("\u0627\u0644\u0644\u0647 \u0627\u06a9\u0628\u0631"));
_adad_tasbieh = (int) (34);
mostCurrent._label_adad.setText(BA.ObjectToCharSequence(BA.NumberToString(_adad_save)+" / "+BA.NumberToString(_adad_tasbieh)));
 };
return "";
}
public static String  _zekr_otehr() throws Exception{
int _i = 0;
// Mode 1 counts with no upper bound and shows the bare number.
_adad_save = (int) (_adad_save+1);
mostCurrent._label_adad.setText(BA.ObjectToCharSequence(_adad_save));
_i = (int) (_adad_save%10);
return "";
}
/**
 * Day mode: the 100th tap shows 100 / 100 and then sets the count to 0, so the next tap shows 1 /
 * 100.
 */
public static String  _zekr_rooz() throws Exception{
_adad_save = (int) (_adad_save+1);
mostCurrent._label_adad.setText(BA.ObjectToCharSequence(BA.NumberToString(_adad_save)+" / "+BA.NumberToString(_adad_tasbieh)));
if (_adad_save==100) { 
_adad_save = (int) (0);
 };
return "";
}
}
