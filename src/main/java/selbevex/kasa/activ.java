/*
 * Runs a push-notification action without ever showing a screen. onCreate sets up a process-wide
 * BA and an empty BALayout, and WaitForLayout polls every 5 ms until that layout is measured.
 * afterFirstLayout then builds the activity BA and raises globals, activity_create and
 * activity_resume, in that order. _activity_create maps the starting intent's tag to one of five
 * actions that read the static strings, then calls Finish even when the action throws. Every
 * callback and posted runnable compares itself with the static mostCurrent, so work queued for an
 * instance that is no longer current is dropped.
 */
package selbevex.kasa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Opened by a push notification (see firebasemessaging and nb6): the notification's tag, the
 * message's "Actions" value, arrives as the starting intent's Notification_Tag extra. The activity
 * has no layout; it carries out that action with the values firebasemessaging stored in the
 * process globals below and finishes.
 */
public class activ extends Activity implements B4AActivity{
	/**
	 * Set by onCreate and onResume, and cleared by onPause unless dontPause is set. The subs below
	 * reach _activity and activityBA only through it, so they need it non-null while they run.
	 */
	public static activ mostCurrent;
	/**
	 * Static so the static WaitForLayout can read it; once it is true, any poll still in the queue
	 * returns at once.
	 */
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it, so only the new instance stays.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark
     * processBA paused.
     */
    public static boolean dontPause;

public Common __c = null;
/**
 * Process globals, empty until written elsewhere. Case market reads _markat and _packagename, link
 * reads _link, activity reads _name_activity, sms reads _number and _payam, and call reads
 * _number_phone.
 */
public static String _kelid = "";
public static String _markat = "";
public static String _packagename = "";
public static String _link = "";
public static String _name_activity = "";
public static String _number = "";
public static String _payam = "";
public static String _number_phone = "";
public static String _level = "";
public main _main = null;
public coding _coding = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is null only on the first create in the process; loadHtSubs indexes this
        // class's subs so events can find them by name.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "selbevex.kasa", "selbevex.kasa.activ");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (activ).");
                previous.finish();
            }
        }
        // Marked paused here; it is unpaused only after activity_create in afterFirstLayout, or
        // later by a ResumeMessage.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The first layout poll is posted only when startFromActivity returns true; waitForLayout
        // is also handed to the helper itself.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
            BA.handler.postDelayed(waitForLayout, 5);
    }

    /**
     * Waits for the first measure: while the layout's width is 0, it re-posts itself 5 ms later.
     * For example, if the width is 0 on the first run and 1080 on the second, afterFirstLayout
     * runs on the second. It then pins the layout params to the measured pixel size before calling
     * afterFirstLayout.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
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

    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "selbevex.kasa", "selbevex.kasa.activ");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, the new BA, wrapper and density are passed out through the CREATE event,
        // and the wrapper is set up again for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "selbevex.kasa.activ", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals go first and this activity's globals second, both before
        // activity_create, so its code sees initialized fields.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (activ) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may finish this activity or start another one; if a different instance
        // became current meanwhile, no resume is raised for this one.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activ) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }

    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    public static Class<?> getObject() {
        return activ.class;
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
        // _activity is null until afterFirstLayout has run, so an instance paused before its first
        // layout raises nothing.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (activ) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (activ) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Clearing mostCurrent makes any queued ResumeMessage or WaitForLayout run for this
        // instance return without effect.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance paused without finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Before the first layout, afterFirstLayout raises activity_resume itself, so the message
        // is posted only once activityBA exists.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Raises activity_resume after onResume has returned. The weak reference keeps a queued
     * message from holding on to the activity, and the message does nothing if another instance is
     * current when it runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            activ current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (activ) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    public static void initializeProcessGlobals() {
        // Calls main's static initializeProcessGlobals by reflection; any failure there, including
        // a missing method, surfaces as a RuntimeException during the first layout.
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * switchObjectToInt gives the tag's position in the list. For example, a tag of sms gives 3, which
 * opens an SMS compose screen for smsto: plus _number, with _payam as the body. An empty or
 * unknown tag matches nothing, so it falls to default and no action runs.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
String _tag = "";
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in = mostCurrent._activity.GetStartingIntent();
_tag = "";
// The tag is the push message's "Actions" value, put on the tap intent by nb6._build.
if (_in.IsInitialized() && _in.HasExtra("Notification_Tag")) { 
_tag = BA.ObjectToString(_in.GetExtra("Notification_Tag"));};
// An exception from any action, such as no app being able to take the intent, is stored and its
// message logged, and the Finish below still runs.
try {
switch (BA.switchObjectToInt(_tag,"market","link","activity","sms","call")) {
case 0: {
// _markat names the store ("bazar", "myket", ..., "googel"), _packagename the app to open there.
mostCurrent._coding._getopenapp2(mostCurrent.activityBA,_markat,_packagename);
 break; }
case 1: {
mostCurrent._coding._open_web(mostCurrent.activityBA,_link);
 break; }
case 2: {
// _name_activity is a module name of this app, started like StartActivity("doa").
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_name_activity));
 break; }
case 3: {
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.SENDTO","smsto:"+_number);
_i.PutExtra("sms_body",(Object)(_payam));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 break; }
case 4: {
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.DIAL","tel:"+_number_phone);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 break; }
default: {
 break; }
}
;
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("61114129",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
// Whatever the action (or none), this screen has nothing to show.
mostCurrent._activity.Finish();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
_kelid = "";
_markat = "";
_packagename = "";
_link = "";
_name_activity = "";
_number = "";
_payam = "";
_number_phone = "";
_level = "";
return "";
}
}
