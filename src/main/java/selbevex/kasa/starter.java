/*
 * Runs the app's startup service. A single process-wide BA object turns the Android lifecycle
 * callbacks into named events such as service_create, service_start, service_timeout and
 * service_taskremoved, and the nested receiver forwards broadcasts to the service. The
 * underscore-prefixed static subs handle those events. On each start the service launches the
 * firebasemessaging service, initializes ads, loads two fonts, opens data.db (copying it from
 * assets if opening fails) and requests a data file over the network. Retrofit is set up in
 * _service_create before _down_data downloads, and each success handler stores the result as
 * data.txt in the internal folder.
 */
package selbevex.kasa;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;

/**
 * Android service whose latest instance is kept in mostCurrent. onBind returns null, and
 * onStartCommand returns START_NOT_STICKY, so the system does not recreate it on its own after
 * killing it.
 */
public class starter extends Service {
	/**
	 * Turns any broadcast into a start of this service. The original intent rides in the
	 * b4a_internal_intent extra, and a null intent is forwarded without that extra.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (starter) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, starter.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, true, BA.class);
		}
	}
	/**
	 * Overwritten by every onCreate.
	 */
	static starter mostCurrent;
	/**
	 * Created only on the first onCreate in a process and reused afterward, so later creations
	 * share the same handler table and globals.
	 */
	public static BA processBA;
    private ServiceHelper _service;
     public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // One-time setup runs in this order: create the BA, initialize the main class's globals by
        // reflection, then load this class's handler subs. If the reflective call fails, it is
        // rethrown unchecked and creation aborts.
        if (processBA == null) {
			processBA = new BA(this, null, null, "selbevex.kasa", "selbevex.kasa.starter");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
				c.getMethod("initializeProcessGlobals").invoke(null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
			processBA.loadHtSubs(this.getClass());
	        ServiceHelper.init();
        }
        // These steps repeat on every creation: a fresh ServiceHelper, then the service_create
        // event and the oncreate hook.
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "selbevex.kasa.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // Stop if the service was created without a pending start request
        if (!ServiceHelper.StarterHelper.runWaitForLayouts()) {
            BA.LogInfo("stopping spontaneous created service");
            stopSelf();
        }
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// StarterHelper decides whether handleStart runs now. When it returns false, the start is
    	// queued instead, and that queued path raises service_create again, handles the intent,
    	// then clears the wait.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        })) {
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        return android.app.Service.START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    /**
     * Raises service_start only if such a sub was loaded. A sub that takes parameters receives the
     * intent wrapped by StarterHelper, and one without parameters receives no argument.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    @Override
	public void onTimeout(int startId) {
    	BA.LogInfo("** Service (starter) Timeout **");
        // The handler receives the start id in a map under the key StartId.
        Map timeoutInfo = new Map();
        timeoutInfo.Initialize();
        timeoutInfo.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", timeoutInfo);
	}
    @Override
    public void onDestroy() {
        // Only logs; no event is raised here.
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

@Override
	public IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font_iran = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font_iranbold = null;
/**
 * Opened in _service_start, where IsInitialized keeps it from being opened twice.
 */
public static anywheresoftware.b4a.sql.SQL _sql_data = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public static String _shared = "";
public selbevex.kasa.main _main = null;
public selbevex.kasa.activ _activ = null;
public selbevex.kasa.doa _doa = null;
public selbevex.kasa.firebasemessaging _firebasemessaging = null;
public selbevex.kasa.liveharem _liveharem = null;
public selbevex.kasa.policy _policy = null;
public selbevex.kasa.coding _coding = null;
public selbevex.kasa.zekrshomar _zekrshomar = null;
public static aghajari.retrofit.Retrofit _retrofit = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mediaplayer = null;
public static anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper _mobileads = null;
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
		return true;
	}
public static String  _copy() throws Exception{
try {
		// Copies only when data.db is absent, so an existing database is not replaced. A failed
		// copy is recorded and logged, and the method still returns normally.
		if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.db")==false) { 
		anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.db");};
	} 
       catch (Exception e4) {
			processBA.setLastException(e4);Common.LogImpl("64718598",Common.LastException(processBA).getMessage(),0);
		};
return "";
}
public static String  _data_onerror(String _tag,int _code) throws Exception{
 //Private Sub Data_OnError (tag As String, code As Int)
 //Retrofit.Download("data2", "http://mirror.example
_retrofit.Download("data2","http://mirror.example/app/updet/data_kasa.php?a="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd(1,65000)));
return "";
}
/**
 * Handler for the data tag: copies the downloaded file into the internal folder as data.txt.
 */
public static String  _data_onsucess(String _tag,String _folder,String _name,long _length) throws Exception{
 //Private Sub Data_OnSucess (tag As String, folder As
 //File.Copy(folder, name, File.DirInternal, "data.tx
anywheresoftware.b4a.keywords.Common.File.Copy(_folder,_name,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
return "";
}
/**
 * Does the same copy for the data2 tag, so either successful download ends up as data.txt.
 */
public static String  _data2_onsucess(String _tag,String _folder,String _name,long _length) throws Exception{
 //Private Sub Data2_OnSucess (tag As String, folder A
 //File.Copy(folder, name, File.DirInternal, "data.tx
anywheresoftware.b4a.keywords.Common.File.Copy(_folder,_name,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
return "";
}
public static String  _down_data() throws Exception{
 //Sub down_data
 //Dim NetworkChecker As ARIAlib
anywheresoftware.b4a.ariagplib.ARIAlib _networkchecker = new anywheresoftware.b4a.ariagplib.ARIAlib();
 //If NetworkChecker.TestInterntConnection Then
if (_networkchecker.TestInterntConnection()) { 
 //Retrofit.Download("data", "http://updates.example
_retrofit.Download("data","http://updates.example/app/updet/data_kasa.php?a="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd(1,65000)));
 };
return "";
}
/**
 * Creates fresh, uninitialized wrappers for the globals. Retrofit, the fonts, the ads and the
 * database are set up later in _service_create and _service_start.
 */
public static String  _process_globals() throws Exception{
 //Sub Process_Globals
 //Dim font_iran, font_iranbold As Typeface
_font_iran = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_font_iranbold = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
 //Dim sql_data As SQL
_sql_data = new anywheresoftware.b4a.sql.SQL();
 //Dim rp As RuntimePermissions
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
 //Dim shared As String
_shared = "";
 //Dim Retrofit As Retrofit
_retrofit = new aghajari.retrofit.Retrofit();
 //Dim mediaplayer As MediaPlayer
_mediaplayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
 //Dim mobileads As MobileAds
_mobileads = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper();
return "";
}
public static String  _service_create() throws Exception{
 //Sub Service_Create
 //Retrofit.Initialize2("http://api.example")
_retrofit.Initialize2(processBA,"http://api.example");
 //Retrofit.SetDownloadOptions.Streaming(True).Build
_retrofit.SetDownloadOptions().Streaming(anywheresoftware.b4a.keywords.Common.True).Build();
return "";
}
public static String  _service_destroy() throws Exception{
 //Sub Service_Destroy
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
 //Sub Service_Start (StartingIntent As Intent)
 //StartService(firebasemessaging)
anywheresoftware.b4a.keywords.Common.StartService(processBA,firebasemessaging.getObject());
 //mobileads.Initialize
_mobileads.Initialize(processBA);
 //font_iran.LoadFromAssets("iran.ttf")
_font_iran = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iran.ttf"));
 //font_iranbold.LoadFromAssets("iranm.ttf")
_font_iranbold = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iranm.ttf"));
 //shared=rp.GetSafeDirDefaultExternal("shared")
_shared = _rp.GetSafeDirDefaultExternal("shared");
 //Try
try { //If sql_data.IsInitialized = False Then
// If opening throws, the database is copied from assets and opened once more outside the try, so a
// second failure propagates to the caller.
if (_sql_data.IsInitialized()==false) { 
 //sql_data.Initialize(File.DirInternal,"data.db",False)
_sql_data.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.db",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e23) {
			processBA.setLastException(e23);
 //copy
_copy();
_sql_data.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.db",anywheresoftware.b4a.keywords.Common.False);
 };
 //down_data
_down_data();
return "";
}
public static String  _service_taskremoved() throws Exception{
 //Sub Service_TaskRemoved
return "";
}
}
