/*
 * Hosts the app's main screen on the B4A runtime and passes Android lifecycle, menu, key and
 * permission callbacks to the handlers named by event strings. onCreate makes one process-wide BA,
 * starts the starter service and polls until the root layout has a size; only then does
 * afterFirstLayout make the per-activity BA, run the process and activity globals once each and
 * raise activity_create and activity_resume. activity_create lays out the views, copies bundled
 * data files and starts the ad flow. The flow shares static flags across app-open ad callbacks, a
 * six-second timer and resume handling, so only one app-open ad is shown.
 */
package selbevex.kasa;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import ar.toolbaroverflowcolor.artoolbaroverflowcolor;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

public class main extends AppCompatActivity implements B4AActivity {
	/**
	 * The instance whose events may run now; onPause clears it unless dontPause is set, and each
	 * deferred callback checks it first.
	 */
	public static main mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout is measured, so the create sequence runs only once
	 * per onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process, which receives it as its FirstTime
	 * argument.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals, so process globals are built once for the whole process and
     * not once per activity instance.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created on the first onCreate and kept for the whole process; activity events are raised
	 * through it, and activityBA is rebuilt for each instance.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Set in onPause for an instance that is not finishing, so the next onCreate can finish that
     * older copy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause raises activity_pause but keeps mostCurrent and does not mark the
     * activity as paused.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;

	/**
	 * On the first creation in a process this builds processBA and sets the device scale. Later it
	 * finishes any stale previous instance. It then marks the activity as paused until layout is
	 * done and installs an empty BALayout as the content view.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "selbevex.kasa", "selbevex.kasa.main");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// Drops any reference to an earlier activity BA, so nothing reaches old views before
		// afterFirstLayout installs a new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The layout wait is posted only when startFromActivity returns true; otherwise wl is
		// handed to the starter helper, which is expected to run it once the starter service is
		// ready.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls every 5 ms until the root layout has a nonzero width, then pins its layout params to
     * the measured size so later view loading sees fixed dimensions.
     */
    static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// Stops the polling if layout has already been handled or the activity was paused in
			// the meantime.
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
     * Runs the create and first resume steps. Globals must be reset before activity_create because
     * the handler uses the view fields they create. The second mostCurrent check drops the resume
     * when activity_create itself paused or replaced the activity.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "selbevex.kasa", "selbevex.kasa.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets view id numbering for views made in this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in shell mode (debugging) are the SHELL and CREATE events raised and the activity
        // wrapper rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "selbevex.kasa.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu after activity_create, because the menu items are added there,
        // after the system has already asked for the menu.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects items added by activity code; onCreateOptionsMenu turns them into real menu
	 * entries.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button by reflection only when an activity_actionbarhomeclick
	 * handler exists. A hook that returns true takes over the menu completely. Otherwise each
	 * collected item becomes a menu entry with an optional icon, shown in the bar if there is
	 * room, and wired to its handler. Returns false, which shows no menu, when no items were
	 * added.
	 */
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
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased so "Menu1" maps to the _menu1_click handler.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
 /**
  * The home button raises activity_actionbarhomeclick and consumes the selection; all other items
  * go to the platform default.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
/**
 * Raises activity_windowfocuschanged only if a handler for it exists, passing the new focus state.
 */
@Override
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
/**
 * Binds one menu entry to the handler named by its event name plus "_click", passing the item
 * title as the sender.
 */
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
	    private final String eventName;
	    public B4AMenuItemsClickListener(String eventName) {
	    	this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Cached results of subExists, looked up on the first key event and reused afterwards.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * A registered hook takes the key first. Otherwise, when an activity_keypress handler exists,
	 * the back key on API 18 and later is posted to run later, and other keys are raised now. Keys
	 * the handler does not consume fall through to the platform.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// on newer systems the back key is handled after the current event
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key code. A null or true result consumes the key. A false
	 * result for the back key finishes the activity. A false result for any other key returns
	 * false so the default handling runs.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	/**
	 * Mirrors onKeyDown for key releases, but with no posting and no finishing. A null or true
	 * result from activity_keyup consumes the key; anything else goes to the platform.
	 */
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later calls to getIntent see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
	/**
	 * Only the current, fully created instance raises activity_pause. It also dismisses any open
	 * message box and, unless dontPause is set, marks the process as paused and clears
	 * mostCurrent.
	 */
	@Override
	public void onPause() {
		super.onPause();
		// Covers a pause that arrives before afterFirstLayout has made the activity wrapper.
		if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is still alive is recorded, because one that is finishing needs no
        // cleanup from a later onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears the stale-instance reference, so a later onCreate has nothing to finish.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * On the first creation activityBA is still null, and resume is raised by afterFirstLayout
     * instead. Later resumes are posted, so they run after the platform finishes resuming.
     */
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Hands the result to processBA before the hook runs, so waiting callers receive it first.
      */
     @Override
	 protected void onActivityResult(int requestCode, int resultCode,
	     android.content.Intent data) {
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }
/**
 * Raises the globals event, which runs _globals and builds new view and helper objects for this
 * instance.
 */
private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * True when any of the five activities has a current instance; each mostCurrent is null while that
 * activity is paused.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (activ.mostCurrent != null);
vis = vis | (doa.mostCurrent != null);
vis = vis | (liveharem.mostCurrent != null);
vis = vis | (zekrshomar.mostCurrent != null);
return vis;}
    /**
     * Raises activity_permissionresult once for each requested permission, with its name and
     * whether it was granted; grantResults is read at the same index as permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {

        for (int i = 0;i < permissions.length;i++) {
            // Each permission is reported with a granted flag.
            Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);

        }

    }

public anywheresoftware.b4a.keywords.Common __c = null;
public static String _markti = "";
public doubletaptoclose _d = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_doa_asli = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_aslimi = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_zekr = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_zekrshomar = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_ziart = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_tabligh = null;
/**
 * Created once per process in _process_globals and initialized in each activity_create with a 6000
 * ms interval.
 */
public static anywheresoftware.b4a.objects.Timer _timer_demo;
public tabighat _cod_tabligh = null;
public static int _admobheight = 0;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _toolbar = null;
/**
 * Counts full-screen ad turns in _activity_resume; the ad is shown when the count is a multiple of
 * 4.
 */
public static int _nb_full = 0;
public static boolean _show_full = false;
public anywheresoftware.b4a.objects.PanelWrapper _panel_demo = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_lod = null;
/**
 * True while an app-open ad may still be tried; it is cleared when one is received, shown or when
 * the timer fires.
 */
public static boolean _appopen_boolen = false;
/**
 * Set when an app-open ad is shown through _ads, so the next resume stops the timer work early.
 */
public static boolean _closs_boolen = false;
/**
 * Set once any app-open ad has been shown or clicked, so a second one is never requested.
 */
public static boolean _one_boolen = false;
public spinkitwrapper.spinKitWrapper _spinkitview1 = null;
public adshelper _ads = null;
public com.adivery.b4a.Adivery _adivery = null;
/**
 * Holds FirstTime from activity_create until the first pause, and blocks full-screen ads on the
 * resume that follows creation.
 */
public static boolean _chk_firsttime = false;
public static String _token_appopen = "";
public activ _activ = null;
public doa _doa = null;
public starter _starter = null;
public firebasemessaging _firebasemessaging = null;
public liveharem _liveharem = null;
public policy _policy = null;
public coding _coding = null;
public zekrshomar _zekrshomar = null;
public static String  _activity_click() throws Exception{
return "";
}
/**
 * Loads the "main" layout first, because the following steps use the views it binds. Ad setup runs
 * only when the connection test passes. The database copy runs only when data3.db is missing, so a
 * copy that already exists is never overwritten.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.ariagplib.ARIAlib _test_internet = null;
artoolbaroverflowcolor _svm = null;
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
_size_admobheight();
// The timer fires once after 6 s, because _timer_demo_tick disables it.
_timer_demo.Initialize(processBA,"Timer_demo",(long)(6000));
_timer_demo.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_token_appopen = "YOUR_ADIVERY_APPOPEN_PLACEMENT_ID";
mostCurrent._spinkitview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinkitview1.setSpinKitColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinkitview1.setSpinKitType(mostCurrent._spinkitview1.FADING_CIRCLE);
mostCurrent._spinkitview1.goForIt();
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label_lod.getObject())),(float) (18));
_test_internet = new anywheresoftware.b4a.ariagplib.ARIAlib();
if (_test_internet.TestInterntConnection()) { 
mostCurrent._cod_tabligh._initialize(mostCurrent.activityBA,mostCurrent._activity);
_appopen();
mostCurrent._cod_tabligh._show_baner(mostCurrent._panel_tabligh);
mostCurrent._cod_tabligh._lod_full();
mostCurrent._cod_tabligh._lod_exit();
mostCurrent._cod_tabligh._chk_updet();
 };
_chk_firsttime = _firsttime;
// All four ARGB parts are 0, so the toolbar is fully transparent.
mostCurrent._toolbar.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0), (int) (0), (int) (0), (int) (0)));
// shrink the main image and move the labels up when the screen is too short
if ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26),mostCurrent.activityBA))<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (143),mostCurrent.activityBA)) { 
// The branch is taken when the height is less than 169% of the width. For example, a 1000 by 1600
// screen gives 1600 - 260 = 1340 < 1430. The image then becomes 1600 - 830 = 770 high and
// (int)(770 × 1.17) = 900 wide, with left (1000 - 900) / 2 = 50. The first label gets top 770 + 20
// = 790.
mostCurrent._imageview_doa_asli.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (83),mostCurrent.activityBA)));
mostCurrent._imageview_doa_asli.setWidth((int) (mostCurrent._imageview_doa_asli.getHeight()*117/(double)100));
mostCurrent._imageview_doa_asli.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imageview_doa_asli.getWidth())/(double)2));
mostCurrent._label_aslimi.setTop((int) (mostCurrent._imageview_doa_asli.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
// The other three labels share the same top, one 2% step below the first label.
mostCurrent._label_zekr.setTop((int) (mostCurrent._label_aslimi.getTop()+mostCurrent._label_aslimi.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._label_zekrshomar.setTop((int) (mostCurrent._label_aslimi.getTop()+mostCurrent._label_aslimi.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._label_ziart.setTop((int) (mostCurrent._label_aslimi.getTop()+mostCurrent._label_aslimi.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
 };
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label_aslimi.getObject())),(float) (25));
mostCurrent._label_aslimi.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Application.getLabelName()));
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data3.db")==false) { 
mostCurrent._coding._not_nazr(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data3.db");
 };
// The message passed here is the same one shown by _exit_app when the app does not exit.
mostCurrent._d._initialize(processBA,"\u06a9\u0644\u064a\u062f \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u0645\u062c\u062f\u062f\u0627 \u0628\u0641\u0634\u0627\u0631\u064a\u062f");
_add_menu();
// Runs after the menu is built so the direction applies to the decor view that already holds the
// toolbar.
_forsertlsupported();
_svm = new artoolbaroverflowcolor();
// Uses the same color value as the glyph in _fonttobitmap.
_svm._initialize(processBA,mostCurrent._toolbar.getObject(),(int) (-1921221));
return "";
}
/**
 * Only the back key is handled, and it is always consumed. With a connection the exit dialog from
 * _cod_tabligh is shown; without one _exit_app decides. An exception on either path exits the
 * application. Any other key returns False, so onKeyDown passes it to the platform.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
anywheresoftware.b4a.ariagplib.ARIAlib _test_internet = null;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
try { _test_internet = new anywheresoftware.b4a.ariagplib.ARIAlib();
if (_test_internet.TestInterntConnection()) { 
mostCurrent._cod_tabligh._show_exit2();
 }else {
_exit_app();
 };
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return anywheresoftware.b4a.keywords.Common.True;
 }
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Clearing the flag lets the next resume consider a full-screen ad, which the resume right after
 * creation skips.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_chk_firsttime = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * If an app-open ad was shown through _ads, the timer work runs now and the full-screen ad is
 * skipped for this resume. Otherwise, outside the first resume and with _show_full set, the full
 * ad is shown when _nb_full is a multiple of 4; for example 5 becomes 6. An uninitialized
 * _cod_tabligh clears _show_full instead. Exceptions are only recorded.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.DoEvents();
try { if (_closs_boolen==anywheresoftware.b4a.keywords.Common.True) { 
_show_full = anywheresoftware.b4a.keywords.Common.False;
_closs_boolen = anywheresoftware.b4a.keywords.Common.False;
_timer_demo_tick();
 };
if (_chk_firsttime==anywheresoftware.b4a.keywords.Common.False && _show_full==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._cod_tabligh.IsInitialized()) { 
if (_nb_full%4==0) { 
mostCurrent._cod_tabligh._show_full();
 }else {
_nb_full = (int) (_nb_full+1);
 };
 }else {
_show_full = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);
 };
return "";
}
/**
 * Builds layout values from the activity's current pixel size and the device scale, and returns
 * the approximate screen size that LayoutValues computes from them.
 */
public static double  _activitysize() throws Exception{
double _sizes = 0;
anywheresoftware.b4a.keywords.LayoutValues _l = null;
_l = new anywheresoftware.b4a.keywords.LayoutValues();
_l.Height = mostCurrent._activity.getHeight();
_l.Width = (int) (mostCurrent._activity.getWidth());
_l.Scale = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale;
_sizes = 0;
_sizes = _l.getApproximateScreenSize();
if (true) return _sizes;
return 0;
}
/**
 * Adds three styled menu entries named Menu1 to Menu3, which map to _menu1_click, _menu2_click and
 * _menu3_click. It also places a 30 by 30 dip icon view named "img" in the toolbar; that name
 * routes its clicks to _img_click.
 */
public static String  _add_menu() throws Exception{
float _value = 0f;
anywheresoftware.b4a.objects.CSBuilder _csb = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _im = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
_value = 0f;
// larger menu text on 7 and 10 inch tablets
if (mostCurrent._coding._gettabletinch(mostCurrent.activityBA)==7) { 
_value = (float) (1.5);
 }else 
{ if (mostCurrent._coding._gettabletinch(mostCurrent.activityBA)==10) { 
_value = (float) (2);
 }else {
_value = (float) (1);
 }}
;
_csb = new anywheresoftware.b4a.objects.CSBuilder();
_csb.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (37),(int) (37),(int) (37))).Size((int) (14*_value)).Typeface(mostCurrent._starter._font_iran.getObject()).Append(BA.ObjectToCharSequence("\u0633\u0627\u06cc\u0631 \u0645\u062d\u0635\u0648\u0644\u0627\u062a (AD)")).PopAll();
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence(_csb.getObject()),"Menu1");
_csb.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (37),(int) (37),(int) (37))).Size((int) (14*_value)).Typeface(mostCurrent._starter._font_iran.getObject()).Append(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0646\u0638\u0631")).PopAll();
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence(_csb.getObject()),"Menu2");
_csb.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (37),(int) (37),(int) (37))).Size((int) (14*_value)).Typeface(mostCurrent._starter._font_iran.getObject()).Append(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0628\u0647 \u062f\u0648\u0633\u062a\u0627\u0646")).PopAll();
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence(_csb.getObject()),"Menu3");
_im = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_im.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"2icon.png");
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"img");
// The glyph is drawn from the Material Icons font by _fonttobitmap, not read from an image file.
_img.setBitmap(_fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe32a)))).getObject());
// The bitmap is stretched to the 30 by 30 dip view.
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._toolbar.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),(int) (0));
return "";
}
/**
 * Initializes _ads and copies data.txt from the assets on first run. It reads the ninth line
 * (index 8), passes it through _coding._tb with 2, and fetches an open ad under the event name
 * OpenAd, which matches _openad_receivead and _openad_failedtoreceivead. The Adivery app-open ad
 * is prepared only when _coding._isiran returns true. data.txt needs at least nine lines, or Get
 * throws.
 */
public static String  _appopen() throws Exception{
anywheresoftware.b4a.objects.collections.List _admsdvry = null;
String _s1_applovin_admob = "";
mostCurrent._ads._initialize(processBA);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data.txt",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
 };
_admsdvry = new anywheresoftware.b4a.objects.collections.List();
_admsdvry = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
_s1_applovin_admob = "";
_s1_applovin_admob = mostCurrent._coding._tb(mostCurrent.activityBA,BA.ObjectToString(_admsdvry.Get((int) (8))),(int) (2));
mostCurrent._ads._fetchopenad(_s1_applovin_admob,getObject(),"OpenAd");
mostCurrent._adivery.Initialize(mostCurrent.activityBA,"YOUR_ADIVERY_APP_ID");
mostCurrent._adivery.SetLoggingEnabled(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._coding._isiran(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._adivery.PrepareAppOpenAd(mostCurrent.activityBA,_token_appopen);
 };
return "";
}
/**
 * Runs for any button of the update dialog. It reads the fifth line (index 4) of data.txt, passes
 * it through _coding._tb and gives the result to _coding._updet.
 */
public static String  _dialog_updet_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _button) throws Exception{
anywheresoftware.b4a.objects.collections.List _admsdvry = null;
_admsdvry = new anywheresoftware.b4a.objects.collections.List();
_admsdvry = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
mostCurrent._coding._updet(mostCurrent.activityBA,mostCurrent._coding._tb(mostCurrent.activityBA,BA.ObjectToString(_admsdvry.Get((int) (4))),(int) (2)));
return "";
}
/**
 * Calls this class's static isRTL through the context. Both branches show the dialog; only a
 * left-to-right locale first moves content, buttons, title and items to the end edge.
 */
public static String  _dialogs_rtl(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _builder) throws Exception{
anywheresoftware.b4j.object.JavaObject _j = null;
_j = new anywheresoftware.b4j.object.JavaObject();
_j.InitializeContext(processBA);
// the layout is already right-to-left, so the default gravities fit
if (_j.RunMethod("isRTL",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).equals(true)) { 
_builder.Show();
 }else {
_builder.ContentGravity(_builder.GRAVITY_END).ButtonsGravity(_builder.GRAVITY_END).TitleGravity(_builder.GRAVITY_END).ItemsGravity(_builder.GRAVITY_END).ButtonStackedGravity(_builder.GRAVITY_END).Show();
 };
return "";
}
/**
 * Exits only when _d._i is above 1.3 after _d._taptoclose(); otherwise a short toast is shown and
 * the app stays open.
 */
public static String  _exit_app() throws Exception{
mostCurrent._d._taptoclose();
if (mostCurrent._d._i>1.3) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u06a9\u0644\u064a\u062f \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u0645\u062c\u062f\u062f\u0627 \u0628\u0641\u0634\u0627\u0631\u064a\u062f"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Draws one character of the Material Icons font at size 22 into a 30 by 30 dip canvas and returns
 * it as a bitmap. The canvas is released once the bitmap has been made.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _fonttobitmap(String _character) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.B4XCanvas _c = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _font = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XRect _r = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp = null;
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_xui.CreatePanel(processBA,"").getObject()));
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_c = new anywheresoftware.b4a.objects.B4XCanvas();
_c.Initialize((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_p.getObject()))));
_font = _xui.CreateFont(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS(),(float) (22));
_r = _c.MeasureText(_character,_font);
// vertically centre the glyph using its measured bounds
_c.DrawText(processBA,_character,(float) (_c.getTargetRect().getCenterX()),(int) (_c.getTargetRect().getCenterY()-_r.getHeight()/(double)2-_r.getTop()),_font,(int) (-1921221),BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_bmp = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_bmp = _c.CreateBitmap();
_c.Release();
if (true) return (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_bmp.getObject()));
return null;
}
/**
 * Reads SDK_INT and the LAYOUT_DIRECTION_RTL constant by reflection, so the call is made only on
 * API 17 and later, where View.setLayoutDirection exists.
 */
public static String  _forsertlsupported() throws Exception{
anywheresoftware.b4j.object.JavaObject _j = null;
anywheresoftware.b4j.object.JavaObject _ref = null;
_j = new anywheresoftware.b4j.object.JavaObject();
_ref = new anywheresoftware.b4j.object.JavaObject();
_ref.InitializeStatic("android.view.View");
// force a right-to-left layout direction where the platform supports it
if (BA.ObjectToNumber(_j.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"))>16) { 
_j.InitializeContext(processBA).RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getDecorView",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("setLayoutDirection",new Object[]{_ref.GetField("LAYOUT_DIRECTION_RTL")});
 };
return "";
}
/**
 * Runs before each activity_create and resets the ad flags. It builds new, uninitialized wrappers
 * that LoadLayout or the handlers initialize later.
 */
public static String  _globals() throws Exception{
_appopen_boolen = anywheresoftware.b4a.keywords.Common.True;
_closs_boolen = anywheresoftware.b4a.keywords.Common.False;
_one_boolen = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._d = new doubletaptoclose();
mostCurrent._imageview_doa_asli = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._label_aslimi = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_zekr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_zekrshomar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_ziart = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel_tabligh = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cod_tabligh = new tabighat();
_chk_firsttime = false;
mostCurrent._toolbar = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
_token_appopen = "";
mostCurrent._panel_demo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_lod = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spinkitview1 = new spinkitwrapper.spinKitWrapper();
mostCurrent._ads = new adshelper();
mostCurrent._adivery = new com.adivery.b4a.Adivery();
return "";
}
/**
 * The toolbar icon opens the policy screen through _policy._lod.
 */
public static String  _img_click() throws Exception{
mostCurrent._policy._lod(mostCurrent.activityBA);
return "";
}
/**
 * Each label click starts its own activity; _label_zekr has no click handler here.
 */
public static String  _label_aslimi_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._doa.getObject()));
return "";
}
public static String  _label_zekrshomar_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._zekrshomar.getObject()));
return "";
}
public static String  _label_ziart_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._liveharem.getObject()));
return "";
}
public static String  _menu1_click() throws Exception{
mostCurrent._coding._mahsol(mostCurrent.activityBA);
return "";
}
public static String  _menu2_click() throws Exception{
mostCurrent._coding._nazar(mostCurrent.activityBA);
return "";
}
public static String  _menu3_click() throws Exception{
mostCurrent._coding._sheir(mostCurrent.activityBA);
return "";
}
/**
 * A click on an app-open ad blocks a later app-open ad and skips the full-screen ad.
 */
public static String  _on_app_open_ad_clicked(String _adunitid) throws Exception{
_show_full = anywheresoftware.b4a.keywords.Common.False;
_one_boolen = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Closing the ad runs the timer work at once, without waiting for the 6 s timer.
 */
public static String  _on_app_open_ad_closed(String _adunitid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6655361","AppOpen closed",0);
_one_boolen = anywheresoftware.b4a.keywords.Common.True;
_timer_demo_tick();
return "";
}
public static String  _on_app_open_ad_loaded(String _adunitid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6524289","AppOpen loaded",0);
return "";
}
/**
 * A shown ad ends the app-open attempt and blocks any other app-open ad.
 */
public static String  _on_app_open_ad_shown(String _adunitid) throws Exception{
_appopen_boolen = anywheresoftware.b4a.keywords.Common.False;
_one_boolen = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("6589827","AppOpen Shown",0);
return "";
}
/**
 * A failed fetch keeps the attempt open, so the Adivery ad can still be shown now or on the timer
 * tick, unless an ad has already been shown.
 */
public static String  _openad_failedtoreceivead(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6393217",("OpenAd_FailedToReceiveAd ErrorCode="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_error))),anywheresoftware.b4a.keywords.Common.Colors.Green);
_appopen_boolen = anywheresoftware.b4a.keywords.Common.True;
// fall back to the Adivery app-open ad
if (_one_boolen==anywheresoftware.b4a.keywords.Common.False) { 
_show_app_open_adivery();
 };
return "";
}
/**
 * Shows the received ad only if no app-open ad has been shown. It sets _closs_boolen so the next
 * resume runs the timer work and skips the full-screen ad.
 */
public static String  _openad_receivead() throws Exception{
_appopen_boolen = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("6327682","OpenAd_ReceiveAd",anywheresoftware.b4a.keywords.Common.Colors.Green);
if (_one_boolen==anywheresoftware.b4a.keywords.Common.False) { 
_one_boolen = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._ads._showopenadifavailable((int) (1));
_show_full = anywheresoftware.b4a.keywords.Common.False;
_closs_boolen = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Runs once per process from initializeProcessGlobals, so the timer object and _nb_full keep their
 * values across activity re-creation.
 */
public static String  _process_globals() throws Exception{
_markti = "googel";
_timer_demo = new anywheresoftware.b4a.objects.Timer();
_admobheight = (int) (0);
_nb_full = (int) (0);
_show_full = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Shows the Adivery app-open ad only when the attempt is still open, the ad is loaded and no
 * app-open ad has been shown. Both flags change before the show call, so a repeat call shows
 * nothing. Exceptions are logged.
 */
public static String  _show_app_open_adivery() throws Exception{
try { if (_appopen_boolen==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._adivery.IsLoaded(mostCurrent.activityBA,_token_appopen)==anywheresoftware.b4a.keywords.Common.True) { 
_appopen_boolen = anywheresoftware.b4a.keywords.Common.False;
if (_one_boolen==anywheresoftware.b4a.keywords.Common.False) { 
_one_boolen = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._adivery.ShowAppOpen(mostCurrent.activityBA,_token_appopen);
 };
 };
 };
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("6458771",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Chooses the banner height from the screen height in dip. On screens under 6.5 inches it is 32
 * dip up to 400, 50 dip up to 720 and 90 dip above that; larger screens always get 90 dip. For
 * example, 1920 px at scale 3 is 640 dip, which gives 50 dip.
 */
public static String  _size_admobheight() throws Exception{
float _hw = 0f;
_admobheight = (int) (0);
_hw = (float) ((anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale));
// banner height from the screen height in dip
if (_activitysize()<6.5) { 
if (_hw<=400) { 
_admobheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else if(_hw>400 && _hw<=720) { 
_admobheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }else if(_hw>720) { 
_admobheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 }}
 else {
_admobheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
return "";
}
/**
 * Used by the timer, by ad close and by resume. It makes one last Adivery attempt if the attempt
 * is still open, then closes the attempt for good, stops the timer and hides the demo panel if it
 * exists.
 */
public static String  _timer_demo_tick() throws Exception{
try { if (_appopen_boolen==anywheresoftware.b4a.keywords.Common.True) { 
_show_app_open_adivery();
 };
_appopen_boolen = anywheresoftware.b4a.keywords.Common.False;
_timer_demo.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._panel_demo.IsInitialized()) { 
mostCurrent._panel_demo.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
 };
return "";
}
/**
 * Builds the update dialog under the event name Dialog_updet, so its button press reaches
 * _dialog_updet_buttonpressed. _dialogs_rtl sets the gravities and shows it.
 */
public static String  _updet() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _dlg = null;
_dlg = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_dlg.Initialize(mostCurrent.activityBA,"Dialog_updet");
_dlg.Content(BA.ObjectToCharSequence("\u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f "+anywheresoftware.b4a.keywords.Common.Application.getLabelName()+" \u0645\u0646\u062a\u0634\u0631 \u0634\u062f!\n\u0628\u0627 \u0628\u0647 \u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0632 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u062c\u062f\u06cc\u062f \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f."));
_dlg.PositiveText(BA.ObjectToCharSequence("\u062f\u0627\u0646\u0644\u0648\u062f"));
_dlg.Typeface(mostCurrent._starter._font_iran.getObject(),mostCurrent._starter._font_iran.getObject());
_dlg.Title(BA.ObjectToCharSequence("\u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f"));
_dlg.PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (177),(int) (49),(int) (48)));
_dlg.ContentColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_dialogs_rtl(_dlg);
return "";
}
/**
 * Each of the five known names opens a fixed web page through _coding._open_web; any other value
 * matches no case and does nothing.
 */
public static String  _word_click(Object _wrd) throws Exception{
switch (BA.switchObjectToInt(_wrd,"AdmobAds","FireBaseAnalytics","GooglePlayServices","Eu User Consent Policy","pushe")) {
case 0: {
mostCurrent._coding._open_web(mostCurrent.activityBA,"https://support.google.com/admob/answer/6128543?hl=en#");
break; }
case 1: {
mostCurrent._coding._open_web(mostCurrent.activityBA,"https://firebase.google.com/policies/analytics");
 break; }
case 2: {
mostCurrent._coding._open_web(mostCurrent.activityBA,"https://policies.google.com/privacy");
break; }
case 3: {
mostCurrent._coding._open_web(mostCurrent.activityBA,"https://www.google.com/about/company/user-consent-policy.html");
 break; }
case 4: {
mostCurrent._coding._open_web(mostCurrent.activityBA,"https://pushe.co/privacy");
 break; }
}
;
return "";
}
/**
 * Returns the public APK path of the named package, or an empty string after logging when the
 * package is not installed.
 */
public String getApplicationPublicSourceDir(String appName) {//NOT A EVENT
	try {
		PackageManager manager = BA.applicationContext.getPackageManager();
		ApplicationInfo appInfo = manager.getApplicationInfo(appName, 0);
		return appInfo.publicSourceDir;
	} catch (PackageManager.NameNotFoundException e) {
		BA.Log("Not found");
	}
	return "";
}
 public static boolean isRTL() {//NOT A EVENT
        return isRTL(Locale.getDefault());
    }
    /**
     * Decides the direction from the bidi class of the first character of the locale's display
     * name, counting both right-to-left classes.
     */
    public static boolean isRTL(Locale locale) {//NOT A EVENT
        byte directionality = Character.getDirectionality(locale.getDisplayName().charAt(0));
        return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
                directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
    }
    /**
     * Holds the activity weakly, so a queued resume neither keeps a destroyed instance alive nor
     * resumes one that has been replaced.
     */
    private static class ResumeMessage implements Runnable{
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity a) {
			this.activity = new WeakReference<Activity>(a);
		}
		@Override
		public void run() {
			// Drops the resume if the activity was paused or replaced after the message was
			// posted.
			main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
            processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (main) Resume **");
		    // Raises activity_resume only if mostCurrent has not changed since the check above.
		    if (mc != mostCurrent)
                    return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
/**
 * Runs this activity's process globals and those of the other modules in a fixed order. The flag
 * is set first, so a failure is thrown as a RuntimeException and is not run again on later calls.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
		_process_globals();
activ._process_globals();
doa._process_globals();
starter._process_globals();
firebasemessaging._process_globals();
liveharem._process_globals();
policy._process_globals();
coding._process_globals();
zekrshomar._process_globals();

	} catch (Exception e) {
		throw new RuntimeException(e);
	}
    }
}
}
