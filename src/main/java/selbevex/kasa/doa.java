/*
 * Shows the rows of the SQL table "ad" as a scrollable list of panels, each with Arabic text, an
 * optional Persian line and a divider image, while the starter's media player plays "doa.mp3" and
 * a one-second timer moves a highlight to the row whose "pos" value playback has reached. Creation
 * is staged: onCreate builds the process-wide BA and polls until the layout has a size, then
 * afterFirstLayout creates the activity BA and raises the globals, create and resume events in
 * that order. Most UI state is static and shared by the handlers through mostCurrent. Font-size,
 * translation and theme actions each clear the list, rebuild it with _sc, and re-apply the
 * highlight if audio is playing.
 */
package selbevex.kasa;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static members outlive any single instance, so the event handlers below are static and reach
 * views through mostCurrent; they expect it to point at the live, resumed instance.
 */
public class doa extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause on a real pause, so it is null while no
	 * instance of this activity is in the foreground.
	 */
	public static doa mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a measured layout; it stops a second polling run from
	 * repeating the setup.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; it is passed to
	 * that event as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in onCreate and reused by later instances, so loaded subs and
	 * process state survive activity recreation.
	 */
	public static BA processBA;
    /**
     * Null until afterFirstLayout runs; onResume relies on that to skip posting a resume before
     * the first layout.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process BA as paused.
     */
    public static boolean dontPause;
    /**
     * Cached lazily on the first key press; null means the sub has not been looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

public Common __c = null;
public static SQL _sql1 = null;
/**
 * Running vertical offset in pixels at which _sc places the next panel; it starts at 21% of the
 * screen width.
 */
public static int _pa_hagit = 0;
/**
 * Offset added to the base sizes 24 (Arabic) and 20 (Persian); the minus button keeps it at -11 or
 * above, the plus button has no cap.
 */
public static int _sazi_font = 0;
/**
 * 0 shows the Persian line under each Arabic label, 1 hides it.
 */
public static int _chk_tarjomeh = 0;
/**
 * Index of the highlighted row; the same number is used as the cursor row and as the child index
 * in the scroll panel.
 */
public static int _chk_position = 0;
/**
 * Theme flag read and flipped by _them_rooz: when true, the next call applies the white-background
 * palette.
 */
public static boolean _chk_rooz = false;
public List _itemlist = null;
/**
 * Ticks every 1000 ms while enabled; each tick compares the next row's "pos" with the playback
 * position.
 */
public static Timer _timer_sot = null;
public SQL.CursorWrapper _cursor1 = null;
public ScrollViewWrapper _scrollview1 = null;
public static int _color_arbi = 0;
public static int _color_farsi = 0;
public static int _color_activ = 0;
/**
 * _before, _after and _ht are scratch values of _art, overwritten on every call.
 */
public static float _before = 0f;
public static float _after = 0f;
public static float _ht = 0f;
public StringUtils _strutil = null;
public TypefaceWrapper _font_ar = null;
public TypefaceWrapper _font_fa = null;
public CanvasWrapper.BitmapWrapper _btm = null;
public ImageViewWrapper _imageview_play = null;
public Phone.PhoneWakeState _phonewakestate1 = null;
public LabelWrapper _label_mosbat = null;
public LabelWrapper _label_stop = null;
public LabelWrapper _label_manfi = null;
public LabelWrapper _label_tarjomeh = null;
public LabelWrapper _label_titr = null;
public PanelWrapper _panel_tabligh = null;
public ImageViewWrapper _imageview1 = null;
public ImageViewWrapper _imageview_butoon = null;
public main _main = null;
public activ _activ = null;
public starter _starter = null;
public firebasemessaging _firebasemessaging = null;
public liveharem _liveharem = null;
public policy _policy = null;
public coding _coding = null;
public zekrshomar _zekrshomar = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // First creation in the process builds processBA; a later creation instead finishes a
        // still-alive previous instance.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "selbevex.kasa", "selbevex.kasa.doa");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (doa).");
                previous.finish();
            }
        }
        // The process BA stays marked paused until afterFirstLayout or a ResumeMessage clears the
        // flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the reference to the old activity BA; afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so the WaitForLayout started below runs the setup for this instance.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The helper gets waitForLayout; only when it returns true is polling started here, 5 ms
        // later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
            BA.handler.postDelayed(waitForLayout, 5);
    }

    /**
     * Polls every 5 ms until the layout has a nonzero width, then pins its layout params to the
     * measured size and runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A width of 0 means the layout has not been measured yet, so it reschedules itself.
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
     * The instance check matters because another instance may have become mostCurrent while layout
     * polling was pending.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "selbevex.kasa", "selbevex.kasa.doa");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "selbevex.kasa.doa", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Both global steps run before activity_create, which uses the SQL object and timer from
        // _process_globals and the view wrappers created by _globals.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (doa) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Handlers run by activity_create may have replaced this instance; in that case resume is
        // not raised here.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (doa) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu by reflection on API 11 and newer so items added during
        // create get shown; a failure is only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The list is created on first use; onCreateOptionsMenu turns each item into a real menu
     * entry.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    public static Class<?> getObject() {
        return doa.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hooks get the key first; if one reports it handled, nothing else runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and newer the back key is handled on a later handler pass and consumed at
            // once; other keys run synchronously and fall through to the default when unhandled.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            else {
                boolean handled = new HandleKeyDelayed().runDirectly(keyCode);
                if (handled)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Raises activity_keypress; a null or true result counts as handled, false on the back key
     * calls finish(), and false on any other key returns false.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // _activity_keypress here returns false, so back ends in finish() and every other key
            // reaches super.onKeyDown.
            if (handled == null || handled == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same order as onKeyDown: hooks first, then activity_keyup if that sub exists, with a
        // null or true result consuming the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (handled == null || handled == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it instead of the launching one.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // An instance that never finished first layout, or one no longer current, skips the pause
        // event.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        // Message boxes are dismissed before the pause event is raised.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (doa) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (doa) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // On a real pause mostCurrent becomes null, so static handlers have no instance until
        // onResume sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After destruction there is nothing left for a later onCreate to finish.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Before the first layout activityBA is null and afterFirstLayout raises resume itself;
        // otherwise resume is raised on a later handler pass.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Holds the activity weakly and raises activity_resume only if that activity is still
     * mostCurrent when the message runs, checking again after logging.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            doa current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (doa) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the process BA first, then the hooks get the request and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises "globals", which runs _globals and recreates the per-activity wrappers and resets the
     * static counters.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult per permission with a granted flag; it indexes
        // grantResults with the same index as permissions.
        for (int i = 0; i < permissions.length; i++) {
            Object[] result = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, result);
        }
    }

    /**
     * Calls initializeProcessGlobals on the package's "main" class by reflection; any failure is
     * rethrown unchecked, which aborts afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
// Layout "homee" is loaded first because the code below uses its views such as the title label and
// the scroll view.
mostCurrent._activity.LoadLayout("homee",mostCurrent.activityBA);
_timer_sot.Initialize(processBA,"timer_sot",(long) (1000));
// Takes the keep-alive wake state with a false argument; it is released on pause and on the back
// key and taken again on resume.
mostCurrent._phonewakestate1.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.False);
try {
// data.db is copied from assets only when it is not yet in internal storage; a copy failure is
// stored with setLastException and creation goes on.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.db");
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
// _sql1 is static, so the database is opened once per process and reused by later instances.
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.db",anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._font_ar = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("tah.ttf")));
mostCurrent._font_fa = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("BNaznnBd.ttf")));
// On SDK 17 and lower the Arabic font comes from iran.ttf instead of tah.ttf.
if (new anywheresoftware.b4a.phone.Phone().getSdkVersion()<=17) { 
mostCurrent._font_ar = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iran.ttf")));};
mostCurrent._btm = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"jo.png");
mostCurrent._starter._mediaplayer.Initialize2(processBA,"mp");
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label_titr.getObject()))),(float) (26));
mostCurrent._label_titr.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Application.getLabelName()));
// The cursor covers every row of table "ad"; _sc reads columns "ar" and "fa", and the highlight
// logic reads "pos".
mostCurrent._cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM ad ")));
// Setting the flag to true makes _them_rooz flip it to false and apply the white-background
// palette, and that call also builds the list for the first time.
_chk_rooz = anywheresoftware.b4a.keywords.Common.True;
_them_rooz();
_chk_position = (int) (0);
mostCurrent._starter._mediaplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"doa.mp3");
// The absence of data3.db marks the first run: _lod_lang is called, then data.db is copied to
// data3.db so this branch does not run again.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data3.db")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._policy._lod_lang(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data3.db");
 };
return "";
}
/**
 * Back stops the audio, finishes the activity and releases the wake state; returning false lets
 * HandleKeyDelayed also finish and lets other keys reach the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._starter._mediaplayer.Stop();
mostCurrent._activity.Finish();
mostCurrent._phonewakestate1.ReleaseKeepAlive();
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Sets the main module's _show_full flag before releasing the wake state.
mostCurrent._main._show_full = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._phonewakestate1.ReleaseKeepAlive();
return "";
}
public static String  _activity_resume() throws Exception{
// Takes the wake state again with the same false argument used in _activity_create.
mostCurrent._phonewakestate1.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.False);
return "";
}
// Returns the label's text height scaled by the change in line height after applying the line spacing.
public static float  _art(anywheresoftware.b4a.objects.LabelWrapper _lab,float _mazrab) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _rf = null;
_rf = new anywheresoftware.b4a.agraham.reflection.Reflection();
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
_ht = (float) (0);
_before = (float) (0);
_after = (float) (0);
// Text height is measured with the label's spacing before the change.
_ht = (float) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lab.getObject()),BA.ObjectToCharSequence(_lab.getText())));
_rf.Target = (Object)(_lab.getObject());
_before = (float) (BA.ObjectToNumber(_rf.RunMethod("getLineHeight")));
_rf.Target = (Object)(_lab.getObject());
// Sets an extra spacing of 0.1 and a multiplier of _mazrab by reflection, with both numbers passed
// as strings and float parameter types.
_rf.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(_mazrab),"java.lang.float");
_rf.Target = (Object)(_lab.getObject());
_after = (float) (BA.ObjectToNumber(_rf.RunMethod("getLineHeight")));
// Example: a measured height of 100 px with a line height of 40 px before and 48 px after gives
// 100 * 48 / 40 = 120 px.
_ht = (float) (((_ht)*(_after))/(double)(_before));
return _ht;
}
/**
 * Moves the highlight one row down: recolors the current row's label, advances _chk_position,
 * scrolls to the next panel and colors its label as active.
 */
public static String  _complete() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _labe = null;
anywheresoftware.b4a.objects.PanelWrapper _pap = null;
_pap = new anywheresoftware.b4a.objects.PanelWrapper();
// Row panels are the scroll panel's children in cursor order, and each panel's child 0 is its
// Arabic label, as built by _sc.
_pap.setObject((android.view.ViewGroup)(mostCurrent._scrollview1.getPanel().GetView(_chk_position).getObject()));
_labe = new anywheresoftware.b4a.objects.LabelWrapper();
_labe.setObject((android.widget.TextView)(_pap.GetView((int) (0)).getObject()));
_labe.setTextColor(_color_arbi);
_chk_position = (int) (_chk_position+1);
// Reaching row 23 turns the timer off, so no highlight moves past it.
if (_chk_position==23) { 
_timer_sot.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
_pap.setObject((android.view.ViewGroup)(mostCurrent._scrollview1.getPanel().GetView(_chk_position).getObject()));
// Scrolls so the new panel's top sits 21% of the screen width below the visible top, the same
// offset _sc uses for the first panel.
mostCurrent._scrollview1.setScrollPosition((int) (_pap.getTop()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA)));
_labe.setObject((android.widget.TextView)(_pap.GetView((int) (0)).getObject()));
_labe.setTextColor(_color_activ);
return "";
}
public static String  _dialogs_rtl(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _builder) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo.InitializeContext(processBA);
// Calls this class's static isRTL() through the activity context; under an RTL default locale the
// builder is shown unchanged, otherwise content, buttons, title, items and stacked buttons are all
// set to GRAVITY_END first.
if (_jo.RunMethod("isRTL",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).equals(true)) { 
_builder.Show();
 }else {
_builder.ContentGravity(_builder.GRAVITY_END).ButtonsGravity(_builder.GRAVITY_END).TitleGravity(_builder.GRAVITY_END).ItemsGravity(_builder.GRAVITY_END).ButtonStackedGravity(_builder.GRAVITY_END).Show();
 };
return "";
}
/**
 * Runs on every afterFirstLayout, so the row index, font offset and translation flag are reset for
 * every new instance, not only once per process.
 */
public static String  _globals() throws Exception{
mostCurrent._itemlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
_after = 0f;
_before = 0f;
_ht = 0f;
mostCurrent._font_ar = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._font_fa = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_pa_hagit = 0;
_sazi_font = 0;
_chk_tarjomeh = 0;
_chk_position = 0;
mostCurrent._btm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._imageview_play = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._phonewakestate1 = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
mostCurrent._label_mosbat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_stop = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_manfi = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_tarjomeh = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_titr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel_tabligh = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview_butoon = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The flag and colors set here are overwritten in _activity_create by its _them_rooz call.
_chk_rooz = false;
_color_arbi = 0;
_color_farsi = 0;
_color_activ = 0;
return "";
}
public static String  _imageview_play_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _labe = null;
anywheresoftware.b4a.objects.PanelWrapper _pap = null;
// Works as a toggle on the playing state: starting resumes the timer and highlights the current
// row, pausing stops both.
if (mostCurrent._starter._mediaplayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
_timer_sot.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_pap = new anywheresoftware.b4a.objects.PanelWrapper();
_pap.setObject((android.view.ViewGroup)(mostCurrent._scrollview1.getPanel().GetView(_chk_position).getObject()));
_labe = new anywheresoftware.b4a.objects.LabelWrapper();
_labe.setObject((android.widget.TextView)(_pap.GetView((int) (0)).getObject()));
_labe.setTextColor(_color_activ);
mostCurrent._starter._mediaplayer.Play();
// The pause image "puss.png" is shown while playing and "play.png" while paused.
mostCurrent._imageview_play.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"puss.png").getObject()));
 }else {
_timer_sot.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._mediaplayer.Pause();
mostCurrent._imageview_play.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play.png").getObject()));
 };
return "";
}
/**
 * Handler for the "lab_arb" event set on every Arabic label in _sc; tapping a row seeks audio to
 * that row and plays from there.
 */
public static String  _lab_arb_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _labe = null;
anywheresoftware.b4a.objects.PanelWrapper _pap = null;
int _po = 0;
try {
_pap = new anywheresoftware.b4a.objects.PanelWrapper();
_pap.setObject((android.view.ViewGroup)(mostCurrent._scrollview1.getPanel().GetView(_chk_position).getObject()));
_labe = new anywheresoftware.b4a.objects.LabelWrapper();
_labe.setObject((android.widget.TextView)(_pap.GetView((int) (0)).getObject()));
_labe.setTextColor(_color_arbi);
// Sender is the tapped label, whose tag holds its row index.
_labe.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_labe.setTextColor(_color_activ);
_po = (int) (BA.ObjectToNumber(_labe.getTag()));
_chk_position = _po;
mostCurrent._cursor1.setPosition(_po);
// The row's "pos" string is parsed as a double and cut to int; for example row 5 with "12500"
// seeks to 12500 and sets _chk_position to 5.
mostCurrent._starter._mediaplayer.setPosition((int)(Double.parseDouble(mostCurrent._cursor1.GetString("pos"))));
mostCurrent._starter._mediaplayer.Play();
mostCurrent._imageview_play.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"puss.png").getObject()));
// A tap on row 23 plays without the timer, matching the stop in _complete.
if (_chk_position==23) { 
_timer_sot.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
_timer_sot.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
return "";
}
public static String  _label_manfi_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _labe = null;
anywheresoftware.b4a.objects.PanelWrapper _pap = null;
// Shrinks both fonts by one step; going from -11 to -12 is undone, so the smallest sizes are 13
// for Arabic and 9 for Persian.
_sazi_font = (int) (_sazi_font-1);
if (_sazi_font==-12) { 
_sazi_font = (int) (-11);};
// Labels get their size only while _sc builds them, so the list is cleared and rebuilt.
mostCurrent._scrollview1.getPanel().RemoveAllViews();
_sc();
// The rebuild colors every label with _color_arbi, so the active row is recolored when audio is
// playing.
if (mostCurrent._starter._mediaplayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
_pap = new anywheresoftware.b4a.objects.PanelWrapper();
_pap.setObject((android.view.ViewGroup)(mostCurrent._scrollview1.getPanel().GetView(_chk_position).getObject()));
_labe = new anywheresoftware.b4a.objects.LabelWrapper();
_labe.setObject((android.widget.TextView)(_pap.GetView((int) (0)).getObject()));
_labe.setTextColor(_color_activ);
 };
return "";
}
public static String  _label_mosbat_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _labe = null;
anywheresoftware.b4a.objects.PanelWrapper _pap = null;
// Grows both fonts by one step, then rebuilds and re-highlights as the minus button does.
_sazi_font = (int) (_sazi_font+1);
mostCurrent._scrollview1.getPanel().RemoveAllViews();
_sc();
if (mostCurrent._starter._mediaplayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
_pap = new anywheresoftware.b4a.objects.PanelWrapper();
_pap.setObject((android.view.ViewGroup)(mostCurrent._scrollview1.getPanel().GetView(_chk_position).getObject()));
_labe = new anywheresoftware.b4a.objects.LabelWrapper();
_labe.setObject((android.widget.TextView)(_pap.GetView((int) (0)).getObject()));
_labe.setTextColor(_color_activ);
 };
return "";
}
public static String  _label_stop_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _labe = null;
anywheresoftware.b4a.objects.PanelWrapper _pap = null;
// Toggles the theme; _them_rooz clears and rebuilds the list, and the active row is recolored
// afterwards if audio is playing.
_them_rooz();
if (mostCurrent._starter._mediaplayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
_pap = new anywheresoftware.b4a.objects.PanelWrapper();
_pap.setObject((android.view.ViewGroup)(mostCurrent._scrollview1.getPanel().GetView(_chk_position).getObject()));
_labe = new anywheresoftware.b4a.objects.LabelWrapper();
_labe.setObject((android.widget.TextView)(_pap.GetView((int) (0)).getObject()));
_labe.setTextColor(_color_activ);
 };
return "";
}
public static String  _label_tarjomeh_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _labe = null;
anywheresoftware.b4a.objects.PanelWrapper _pap = null;
// Flips between showing (0) and hiding (1) the Persian lines, then rebuilds the list with the new
// layout.
if (_chk_tarjomeh==0) { 
_chk_tarjomeh = (int) (1);}
else {
_chk_tarjomeh = (int) (0);};
mostCurrent._scrollview1.getPanel().RemoveAllViews();
_sc();
if (mostCurrent._starter._mediaplayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
_pap = new anywheresoftware.b4a.objects.PanelWrapper();
_pap.setObject((android.view.ViewGroup)(mostCurrent._scrollview1.getPanel().GetView(_chk_position).getObject()));
_labe = new anywheresoftware.b4a.objects.LabelWrapper();
_labe.setObject((android.widget.TextView)(_pap.GetView((int) (0)).getObject()));
_labe.setTextColor(_color_activ);
 };
return "";
}
public static String  _mp_complete() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
// Only the objects are created here; the database is opened and the timer initialized in
// _activity_create.
_sql1 = new anywheresoftware.b4a.sql.SQL();
_timer_sot = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Builds one panel per cursor row in the scroll panel, stacking them by _pa_hagit, then adds the
 * ad panel and sets the scrollable height.
 */
public static String  _sc() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _pap = null;
anywheresoftware.b4a.objects.LabelWrapper _labe = null;
anywheresoftware.b4a.objects.LabelWrapper _lab_fa = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
_pa_hagit = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA);
{
final int step = 1;
// With an empty cursor the limit is -1, the loop does not run, and only the ad panel is added at
// 21% of the width.
final int limit = (int) (mostCurrent._cursor1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
mostCurrent._cursor1.setPosition(_i);
_pap = new anywheresoftware.b4a.objects.PanelWrapper();
_pap.Initialize(mostCurrent.activityBA,"");
// Panel and label both carry the row index as tag; _lab_arb_click reads it from the label.
_pap.setTag((Object)(_i));
// The 2% height is provisional; the panel height is set after its labels are measured.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_pap.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_pa_hagit,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_labe = new anywheresoftware.b4a.objects.LabelWrapper();
_labe.Initialize(mostCurrent.activityBA,"lab_arb");
_labe.setTag((Object)(_i));
_pap.AddView((android.view.View)(_labe.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_labe.setTextColor(_color_arbi);
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labe.getObject()))),(float) (24+_sazi_font));
_labe.setTypeface((android.graphics.Typeface)(mostCurrent._font_ar.getObject()));
_labe.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labe.setText(BA.ObjectToCharSequence(mostCurrent._cursor1.GetString("ar")));
// The Arabic label's height comes from _art with a spacing multiplier of 1.2, so wrapped text
// fits.
_labe.setHeight((int) (_art(_labe,(float) (1.2))));
// Without the translation hidden, a Persian label is placed under the Arabic one.
if (_chk_tarjomeh==0) { 
_lab_fa = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_fa.Initialize(mostCurrent.activityBA,"");
_pap.AddView((android.view.View)(_lab_fa.getObject()),(int) (0),(int) (_labe.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(2)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_lab_fa.setTextColor(_color_farsi);
_lab_fa.setText(BA.ObjectToCharSequence(mostCurrent._cursor1.GetString("fa")));
_lab_fa.setTextSize((float) (20+_sazi_font));
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_fa.getObject()))),(float) (20+_sazi_font));
_lab_fa.setTypeface((android.graphics.Typeface)(mostCurrent._font_fa.getObject()));
_lab_fa.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lab_fa.setHeight((int) (_art(_lab_fa,(float) (1.5))));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
// The divider image goes 15 dip below the Persian line, whose top was set by the AddView above.
_pap.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),(int) (_lab_fa.getTop()+_lab_fa.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(15)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA));
_img.setBitmap((android.graphics.Bitmap)(mostCurrent._btm.getObject()));
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Panel height adds 35 dip to both label heights to leave room for the image below them.
_pap.setHeight((int) (_labe.getHeight()+_lab_fa.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(35)));
 }else {
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
// Without the Persian line the divider goes 15 dip below the Arabic label.
_pap.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),(int) (_labe.getTop()+_labe.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(15)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA));
_img.setBitmap((android.graphics.Bitmap)(mostCurrent._btm.getObject()));
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_pap.setHeight((int) (_labe.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(35)));
 };
// Example: with a 1000 px screen width and a density of 1, the first panel starts at 210; with
// labels of 120 and 60 px it is 215 px tall, so the next starts at 210 + 215 + 15 = 440.
_pa_hagit = (int) (_pa_hagit+_pap.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(15));
 }
};
mostCurrent._panel_tabligh.Initialize(mostCurrent.activityBA,"");
// The ad panel is placed after the last row at 90% of the width and 25% of the width tall.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._panel_tabligh.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_pa_hagit,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
// Scrollable height leaves 70 dip below the ad panel.
mostCurrent._scrollview1.getPanel().setHeight((int) (_pa_hagit+anywheresoftware.b4a.keywords.Common.DipToCurrent(70)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA)));
return "";
}
/**
 * Flips _chk_rooz and applies one of two palettes: background color, pattern and button images,
 * and the Arabic, Persian and active text colors.
 */
public static String  _them_rooz() throws Exception{
if (_chk_rooz==anywheresoftware.b4a.keywords.Common.True) { 
_chk_rooz = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"patrn2.png").getObject()));
mostCurrent._imageview_butoon.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"butoon1.png").getObject()));
_color_arbi = -15393983;
_color_farsi = -6460359;
_color_activ = -4511973;
 }else {
_chk_rooz = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.setColor(-15000767);
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"patrn3.png").getObject()));
mostCurrent._imageview_butoon.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"butoon.png").getObject()));
_color_arbi = -2171170;
_color_farsi = -736254;
_color_activ = -3216385;
 };
// Label colors are fixed when _sc builds the rows, so the list is rebuilt to apply the new
// palette.
mostCurrent._scrollview1.getPanel().RemoveAllViews();
_sc();
return "";
}
public static String  _timer_sot_tick() throws Exception{
// Looks at the row after the highlighted one; past the last row the position check fails and the
// tick does nothing.
mostCurrent._cursor1.setPosition((int) (_chk_position+1));
if (mostCurrent._cursor1.getPosition()<mostCurrent._cursor1.getRowCount()) { 
// Example: with row 3 highlighted, row 4 having "pos" 30000 and playback at 30500, _complete moves
// the highlight to row 4; each tick moves it at most one row.
if (Double.parseDouble(mostCurrent._cursor1.GetString("pos"))<=mostCurrent._starter._mediaplayer.getPosition()) { 
_complete();
 };
 };
return "";
}
/**
 * Checks the default locale.
 */
public static boolean  isRTL() {
	return isRTL(java.util.Locale.getDefault());
}
public static boolean  isRTL(java.util.Locale loc) {
	// Uses the directionality of the first character of the locale's display name; a name starting
	// with a Latin letter gives false, and an empty name would make charAt throw.
	final byte directionality = Character.getDirectionality(loc.getDisplayName().charAt(0));
	return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
	directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
}

/**
 * Raises "<eventName>_click" with the item's title as sender and always reports the click as
 * consumed.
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
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled by reflection only when an
            // activity_actionbarhomeclick sub exists; errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no items added, false is returned and no menu is shown.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                try {
                    // Items marked addToBar are shown in the action bar when there is room, on API
                    // 11 and newer.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lowercased with BA.cul before they are used to raise events.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button raises activity_actionbarhomeclick; every other item goes to the default
        // handling.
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
    // Hooks can change the menu; the method always returns true so the menu is shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    // onStart and onStop only forward to the hooks.
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged")) {
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
       }
    }
}
