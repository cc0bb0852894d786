/*
 * Turns Firebase push broadcasts into Android notifications. onReceive builds the process-wide BA
 * once and raises receiver_receive, which starts the message wrapper and passes it the intent.
 * When a message arrives, its data is parsed into the static _root map. An image named by the img
 * key is downloaded through Retrofit and copied to internal storage as kelid plus ".png", and a
 * banner is fetched next when one is given. The notification is then filled from _root and shown
 * with the kelid value as its id. _root, _fm, _retrofit, processBA and mostCurrent are static
 * state shared by every callback.
 */
package selbevex.kasa;

import aghajari.retrofit.Retrofit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ReceiverHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class firebasemessaging extends BroadcastReceiver {

	// Resumable state machine for Service_Start: handles the starting intent, then subscribes to topics.
	public static class ResumableSub_Service_Start 
            extends BA.ResumableSub {
		
		public ResumableSub_Service_Start(selbevex.kasa.firebasemessaging parent,
                anywheresoftware.b4a.objects.IntentWrapper _startingintent) {
			this.parent = parent;
			this._startingintent = _startingintent;
		}
		
		selbevex.kasa.firebasemessaging parent;
        anywheresoftware.b4a.objects.IntentWrapper _startingintent;

		@Override
		public void resume(BA ba, 
                           Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						state = 1;

						 break;
					case 1:
						state = 6;
						if (_startingintent.IsInitialized()) { 
                            state = 3;
                            
                        } 
                        
                        
                        break;
					case 3:
						state = 6;

						// Passes the starting intent to the same message wrapper that onReceive
						// feeds.
						_fm.HandleIntent((android.content.Intent) _startingintent.getObject());
						 break;
					case 6:
						state = -1;
						_subscribetotopics();
						// Sleep keeps this object and calls resume again later, so the method must
						// return right after it and must not keep looping.
						Common.Sleep(processBA, this, 0);
						state = 7;
						return;
					case 7:
						state = -1;

						 break;
				}
			}
		}
	}
	
	

    /**
     * Set on every receive and read by static callbacks to reach the _activ fields.
     */
    static selbevex.kasa.firebasemessaging mostCurrent;
    private ReceiverHelper _receiver;
    /**
     * Static, so only the first broadcast in the process is reported with firsttime true.
     */
    private static boolean firstTime = true;
    public Common __c = null;
    /**
     * Created lazily by the first onReceive and shared by all later broadcasts and callbacks.
     */
    public static BA processBA;
    /**
     * Holds the most recent message's data, which later download callbacks read after
     * fm_messagearrived replaces it.
     */
    public static Map _root;
    public static FirebaseNotificationsService.FirebaseMessageWrapper _fm;
    public static Retrofit _retrofit;
    public selbevex.kasa.main _main = null;
    public selbevex.kasa.activ _activ = null;
    public selbevex.kasa.doa _doa = null;
    public selbevex.kasa.starter _starter = null;
    public selbevex.kasa.liveharem _liveharem = null;
    public selbevex.kasa.policy _policy = null;
    public selbevex.kasa.coding _coding = null;
    public selbevex.kasa.zekrshomar _zekrshomar = null;

	public static Class<?> getObject() {
		return firebasemessaging.class;
	}

    @Override
    public void onReceive(Context context, Intent intent) {
            mostCurrent = this;
            
            // Process-level setup runs once. Global initialization in main is invoked by
            // reflection, and any failure there is rethrown unchecked, which aborts the receive.
            if (processBA == null) {
                processBA = new BA(context, null, null, BA.SharedProcessBA.ModuleType.RECEIVER, "selbevex.kasa.firebasemessaging");
                if (BA.isShellModeRuntimeCheck(processBA)) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                try {
                    Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                processBA.loadHtSubs(this.getClass());
                
            }
            // A new helper is made on each broadcast, unlike processBA, which is reused.
            _receiver = new ReceiverHelper(this);
             if (BA.isShellModeRuntimeCheck(processBA)) {
                    processBA.raiseEvent2(null, true, "CREATE", true, "selbevex.kasa.firebasemessaging", processBA, _receiver, Common.Density);
                }
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Receiver (firebasemessaging) Receive " + (firstTime ? "(first time)" : "") + " ***");
            IntentWrapper iw = new IntentWrapper();
            iw.setObject(intent);
            // The flag is cleared only after the event is raised, so the handler still sees true
            // on the first call.
            processBA.raiseEvent(null, "receiver_receive", firstTime, iw);
            firstTime = false;
    }
    /**
     * A failed banner download still shows the plain notification, using the image saved earlier.
     */
    public static String  _baner_onerror(String _reason,int _statuscode) throws Exception{
_notf();
return "";
    }
    public static String  _baner_onsucess(String _url,String _folder,String _filename,long _contentlength) throws Exception{
// The banner is saved next to the image as kelid plus "baner.png", for example "42baner.png",
// which is the name _push_notification_baner loads.
anywheresoftware.b4a.objects.streams.File.Copy(_folder,_filename,anywheresoftware.b4a.objects.streams.File.getDirInternal(),_internalfilename(mostCurrent._activ._kelid+"baner.png"));
_notf_baner();
return "";
    }
    /**
     * Resolves both paths canonically and requires the target to sit strictly below the internal
     * directory. It returns the name unchanged, not the resolved path. For example, "42.png"
     * passes, while "../x.png" resolves outside the directory and throws IOException.
     */
    private static String  _internalfilename(String _name) throws Exception{
java.io.File _dir = new java.io.File(anywheresoftware.b4a.objects.streams.File.getDirInternal()).getCanonicalFile();
java.io.File _target = new java.io.File(_dir,_name).getCanonicalFile();
if (!_target.getPath().startsWith(_dir.getPath()+java.io.File.separator)) {
throw new java.io.IOException("Invalid file name: "+_name);
}
return _name;
    }
    /**
     * Downloads under the tag img, whose outcome arrives in _img_onsucess or _img_onerror. Errors
     * raised while starting the download are only logged, so no notification follows them.
     */
    public static String  _down() throws Exception{
try { _retrofit.Initialize2(processBA,"http://api.example");
// Streaming is set before Download, so the file is written to storage and not held in memory.
_retrofit.SetDownloadOptions().Streaming(Common.True).Build();
_retrofit.Download("img","http://cdn.example/push/"+BA.ObjectToString(_root.Get((Object)("img"))));
 } 
       catch (Exception e14) {
			processBA.setLastException(e14); Common.LogImpl("65701640",Common.LastException(processBA).getMessage(),0);
 };
return "";
    }
    /**
     * Serializes the data map to JSON and parses it back into a new Map that replaces _root. kelid
     * is stored first because the download callbacks build file names from it.
     */
    public static String  _fm_messagearrived(FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
Common.LogImpl("65308417","Message arrived",0);
Common.LogImpl("65308418","Message data: "+Common.SmartStringFormatter("",_message.GetData().getObject()),0);
var _jgen = new JSONParser.JSONGenerator();
var _jp = new JSONParser();
_jgen.Initialize(_message.GetData());
_jp.Initialize(_jgen.ToString());
try { _root = _jp.NextObject();
mostCurrent._activ._kelid = BA.ObjectToString(_root.Get((Object)("kelid")));
_down();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8); Common.LogImpl("65308432",Common.LastException(processBA).getMessage(),0);
 };
return "";
    }
    /**
     * A failed image download still posts the notification. _push_notification then falls back to
     * the asset image.
     */
    public static String  _img_onerror(String _reason,int _statuscode) throws Exception{
_notf();
Common.LogImpl("65898242",_reason,0);
return "";
    }
    public static String  _img_onsucess(String _url,String _folder,String _filename,long _contentlength) throws Exception{
try { anywheresoftware.b4a.objects.streams.File.Copy(_folder,_filename,anywheresoftware.b4a.objects.streams.File.getDirInternal(),_internalfilename(mostCurrent._activ._kelid+".png"));
// A non-empty baner value chains a second download tagged baner. An empty one posts the plain
// notification now.
if (!(_root.Get((Object)("baner"))).equals((Object)(""))) {
_retrofit.Download("baner","http://cdn.example/push/"+BA.ObjectToString(_root.Get((Object)("baner"))));
 }else {
_notf();
 };
 } 
       catch (Exception e3) {
			processBA.setLastException(e3); Common.LogImpl("65832722",Common.LastException(processBA).getMessage(),0);
 };
return "";
    }
    /**
     * Copies the routing keys from _root into _activ so the activity opened from the notification
     * can read them. Any failure, including a non-numeric kelid in _push_notification, is logged
     * and swallowed here.
     */
    public static String  _notf() throws Exception{
try { mostCurrent._activ._markat = BA.ObjectToString(_root.Get((Object)("market")));
mostCurrent._activ._packagename = BA.ObjectToString(_root.Get((Object)("PackageName")));
mostCurrent._activ._link = BA.ObjectToString(_root.Get((Object)("link")));
mostCurrent._activ._name_activity = BA.ObjectToString(_root.Get((Object)("Activity")));
mostCurrent._activ._number = BA.ObjectToString(_root.Get((Object)("number")));
mostCurrent._activ._payam = BA.ObjectToString(_root.Get((Object)("payamk")));
mostCurrent._activ._number_phone = BA.ObjectToString(_root.Get((Object)("phone")));
mostCurrent._activ._level = BA.ObjectToString(_root.Get((Object)("level_push")));
mostCurrent._activ._kelid = BA.ObjectToString(_root.Get((Object)("kelid")));
_push_notification(BA.ObjectToString(_root.Get((Object)("titr"))),BA.ObjectToString(_root.Get((Object)("matn"))),BA.ObjectToString(_root.Get((Object)("smal_icon"))),BA.ObjectToString(_root.Get((Object)("Actions"))));
 } 
       catch (Exception e32) {
			processBA.setLastException(e32); Common.LogImpl("65439501",Common.LastException(processBA).getMessage(),0);
 };
return "";
    }
    /**
     * Same copying as _notf but without a try, so exceptions reach the caller, _baner_onsucess.
     */
    public static String  _notf_baner() throws Exception{
mostCurrent._activ._markat = BA.ObjectToString(_root.Get((Object)("market")));
mostCurrent._activ._packagename = BA.ObjectToString(_root.Get((Object)("PackageName")));
mostCurrent._activ._link = BA.ObjectToString(_root.Get((Object)("link")));
mostCurrent._activ._name_activity = BA.ObjectToString(_root.Get((Object)("Activity")));
mostCurrent._activ._number = BA.ObjectToString(_root.Get((Object)("number")));
mostCurrent._activ._payam = BA.ObjectToString(_root.Get((Object)("payamk")));
mostCurrent._activ._number_phone = BA.ObjectToString(_root.Get((Object)("phone")));
mostCurrent._activ._level = BA.ObjectToString(_root.Get((Object)("level_push")));
mostCurrent._activ._kelid = BA.ObjectToString(_root.Get((Object)("kelid")));
_push_notification_baner(BA.ObjectToString(_root.Get((Object)("titr"))),BA.ObjectToString(_root.Get((Object)("matn"))),BA.ObjectToString(_root.Get((Object)("smal_icon"))),BA.ObjectToString(_root.Get((Object)("Actions"))));
return "";
    }
    public static String  _process_globals() throws Exception{
_root = new Map();
_fm = new FirebaseNotificationsService.FirebaseMessageWrapper();
_retrofit = new Retrofit();
return "";
    }
    /**
     * The _name argument comes from smal_icon and picks the asset "<name>icon.png" at 24 dip.
     * _link receives the Actions value.
     */
    public static String  _push_notification(String _title,String _body,String _name,String _link) throws Exception{
nb6 _notification1 = new nb6();
_notification1._initialize(processBA,"default",Common.Application.getLabelName(),mostCurrent._activ._level)._autocancel(Common.True);
_notification1._smallicon(Common.LoadBitmapResize(Common.File.getDirAssets(),_name+"icon.png",Common.DipToCurrent((int) (24)),Common.DipToCurrent((int) (24)),Common.False))._autocancel(Common.True);
CanvasWrapper.BitmapWrapper _bn = new CanvasWrapper.BitmapWrapper();
// The downloaded image is loaded at up to 256 dip keeping its aspect ratio. If loading fails,
// admob.png from the assets is used instead.
try { _bn = Common.LoadBitmapResize(Common.File.getDirInternal(),mostCurrent._activ._kelid+".png",Common.DipToCurrent((int) (256)),Common.DipToCurrent((int) (256)),Common.True);
 } 
       catch (Exception e9) {
			processBA.setLastException(e9); _bn = Common.LoadBitmapResize(Common.File.getDirAssets(),"admob.png",Common.DipToCurrent((int) (256)),Common.DipToCurrent((int) (256)),Common.True);
Common.LogImpl("65570567",Common.LastException(processBA).getMessage(),0);
 };
_notification1._largeicon(_bn);
_notification1._bigtextstyle(_title,"",_body);
NotificationWrapper _notification = new NotificationWrapper();
_notification = _notification1._build(_title,_body,_link,"activ");
// The id comes from kelid through parseDouble and then truncation, so "42" gives 42 and "42.9"
// gives 42. The same kelid replaces the earlier notification, and a non-numeric kelid throws.
_notification.Notify((int) (Double.parseDouble(mostCurrent._activ._kelid)));
return "";
    }
    public static String  _push_notification_baner(String _title,String _body,String _name,String _link) throws Exception{
nb6 _notification1 = new nb6();
_notification1._initialize(processBA,"default",Common.Application.getLabelName(),mostCurrent._activ._level)._autocancel(Common.True);
_notification1._smallicon(Common.LoadBitmapResize(Common.File.getDirAssets(),_name+"icon.png",Common.DipToCurrent((int) (24)),Common.DipToCurrent((int) (24)),Common.False))._autocancel(Common.True);
CanvasWrapper.BitmapWrapper _bn = new CanvasWrapper.BitmapWrapper();
_bn = Common.LoadBitmapResize(Common.File.getDirInternal(),mostCurrent._activ._kelid+".png",Common.DipToCurrent((int) (256)),Common.DipToCurrent((int) (256)),Common.True);
_notification1._largeicon(_bn);
CanvasWrapper.BitmapWrapper _bn1 = new CanvasWrapper.BitmapWrapper();
// The full-size banner is loaded unscaled, and a 256 dip copy that keeps its aspect ratio is made
// from it.
_bn1 = Common.LoadBitmap(Common.File.getDirInternal(),mostCurrent._activ._kelid+"baner.png");
CanvasWrapper.BitmapWrapper _bnb = new CanvasWrapper.BitmapWrapper();
_bnb = _bn1.Resize(Common.DipToCurrent((int) (256)),Common.DipToCurrent((int) (256)),Common.True);
// The resized banner and the full banner are both passed to the big-picture style.
_notification1._bigpicturestyle(_bnb,_bn1,_title,_body);
NotificationWrapper _notification = new NotificationWrapper();
_notification = _notification1._build(_title,_body,_link,"activ");
_notification.Notify((int) (Double.parseDouble(mostCurrent._activ._kelid)));
return "";
    }
    /**
     * _fm is initialized only on the first broadcast, and every broadcast is handed to it
     * afterwards. Topic subscription is repeated on each receive.
     */
    public static String  _receiver_receive(boolean _firsttime,anywheresoftware.b4a.objects.IntentWrapper _intentwrapper) throws Exception{
if (_firsttime) { 
_fm.Initialize(processBA,"fm");};
_fm.HandleIntent((android.content.Intent)(_intentwrapper.getObject()));
_subscribetotopics();
return "";
    }
    public static String  _retrofit_onprogressupdate(long _downloadedsize,long _totalsize,boolean _progressstatus) throws Exception{
return "";
    }
    public static String  _service_destroy() throws Exception{
return "";
    }
    public static void  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
    }
    /**
     * Subscribes to four topics, one of which is the app's own package name.
     */
    public static String  _subscribetotopics() throws Exception{
_fm.SubscribeToTopic("general");
_fm.SubscribeToTopic(Common.Application.getPackageName());
_fm.SubscribeToTopic("kasa");
_fm.SubscribeToTopic("generalt");
Common.LogImpl("65177349","SubscribeToTopics",0);
return "";
    }
}
