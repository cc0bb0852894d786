package selbevex.kasa;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Notification builder for the push messages (firebasemessaging): a channel and a
 * Notification.Builder that the subs below fill; _build hands the builder to a NotificationWrapper,
 * whose Notify(id) posts it. Tapping the notification starts the given activity module with the
 * extra Notification_Tag.
 */
public class nb6 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "selbevex.kasa.nb6");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", selbevex.kasa.nb6.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    /** Request codes of the content intents; each notification gets its own. */
    private static int requestCode = (int) (System.currentTimeMillis() & 0xffffff);

 public anywheresoftware.b4a.keywords.Common __c = null;
public Notification.Builder _nb = null;
public String _channelid = "";
public String _class_globals() throws Exception{
_nb = null;
_channelid = "";
return "";
}
public nb6  _initialize(anywheresoftware.b4a.BA _ba,String _channel_id,String _channel_name,String _importance) throws Exception{
innerInitialize(_ba);
Context _ctx = BA.applicationContext;
int _imp = 0;
// level_push of the message; anything else (or nothing) gives the default importance.
switch (BA.switchObjectToInt(_importance == null ? "" : _importance.toUpperCase(BA.cul),"HIGH","MAX","LOW","MIN")) {
case 0: 
case 1: {
// IMPORTANCE_MAX is not meant for channels; HIGH is the loudest a channel takes.
_imp = NotificationManager.IMPORTANCE_HIGH;
 break; }
case 2: {
_imp = NotificationManager.IMPORTANCE_LOW;
 break; }
case 3: {
_imp = NotificationManager.IMPORTANCE_MIN;
 break; }
default: {
_imp = NotificationManager.IMPORTANCE_DEFAULT;
 break; }
}
;
_channelid = _channel_id;
// Creating a channel whose id already exists does not change its importance. The first importance
// used for an id stays.
NotificationChannel _channel = new NotificationChannel(_channel_id,_channel_name,_imp);
((NotificationManager) _ctx.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(_channel);
// NotificationChannel and this Builder constructor need API 26 or later.
_nb = new Notification.Builder(_ctx,_channel_id);
// A notification needs a small icon: the drawable "kh" (else the app icon) until _smallicon sets one.
int _icon = _ctx.getResources().getIdentifier("kh","drawable",_ctx.getPackageName());
// getIdentifier returns 0 when there is no such drawable.
if (_icon==0) { 
_icon = _ctx.getApplicationInfo().icon;};
if (_icon!=0) { 
_nb.setSmallIcon(_icon);};
_nb.setWhen(System.currentTimeMillis());
_nb.setShowWhen(true);
return this;
}
public nb6  _autocancel(boolean _value) throws Exception{
_nb.setAutoCancel(_value);
return this;
}
public nb6  _smallicon(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon) throws Exception{
if (_icon!=null && _icon.IsInitialized()) { 
_nb.setSmallIcon(Icon.createWithBitmap(_icon.getObject()));};
return this;
}
public nb6  _largeicon(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon) throws Exception{
if (_icon!=null && _icon.IsInitialized()) { 
_nb.setLargeIcon(_icon.getObject());};
return this;
}
public nb6  _bigtextstyle(String _title,String _summary,String _text) throws Exception{
Notification.BigTextStyle _style = new Notification.BigTextStyle();
_style.setBigContentTitle(_title);
_style.bigText(_text);
// A null or empty summary leaves out the summary line.
if (_summary!=null && _summary.length()>0) { 
_style.setSummaryText(_summary);};
_nb.setStyle(_style);
return this;
}
public nb6  _bigpicturestyle(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _picture,String _title,String _summary) throws Exception{
Notification.BigPictureStyle _style = new Notification.BigPictureStyle();
// Unlike _icon, _picture is not checked and must be an initialized bitmap.
_style.bigPicture(_picture.getObject());
// The icon replaces the large icon while the notification is expanded.
if (_icon!=null && _icon.IsInitialized()) { 
_style.bigLargeIcon(_icon.getObject());};
_style.setBigContentTitle(_title);
if (_summary!=null && _summary.length()>0) { 
_style.setSummaryText(_summary);};
_nb.setStyle(_style);
return this;
}
public anywheresoftware.b4a.objects.NotificationWrapper  _build(String _title,String _content,String _tag,Object _activity) throws Exception{
Context _ctx = BA.applicationContext;
Class<?> _cls = null;
Intent _in = null;
PendingIntent _pi = null;
anywheresoftware.b4a.objects.NotificationWrapper _nw = null;
// The activity is a module class or a module name such as "activ".
if (_activity instanceof Class) { 
_cls = (Class<?>) _activity;
 }else {
// The name is lower-cased to match the module class: "Activ" gives selbevex.kasa.activ. An unknown
// name throws ClassNotFoundException out of _build.
_cls = Class.forName(BA.packageName+"."+BA.ObjectToString(_activity).toLowerCase(BA.cul));
 };
_in = new Intent(_ctx,_cls);
_in.putExtra("Notification_Tag",_tag);
// Needed to start an activity from the application context, which is not an activity.
_in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
// A new request code per build gives each notification its own PendingIntent. With one shared
// code, FLAG_UPDATE_CURRENT would put the newest tag on earlier notifications' intents. The code
// starts below 16777216, far from int overflow.
requestCode = requestCode + 1;
// FLAG_IMMUTABLE states the mutability flag that newer Android versions require for
// PendingIntents.
_pi = PendingIntent.getActivity(_ctx,requestCode,_in,PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
_nb.setContentTitle(_title);
_nb.setContentText(_content);
_nb.setContentIntent(_pi);
_nw = new anywheresoftware.b4a.objects.NotificationWrapper();
// The same _nb is shared: a later _build overwrites title, text and content intent on it.
_nw.setObject(_nb);
return _nw;
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
