/*
 * Static helper routines used across the app: store-specific navigation chosen by the string in
 * main._markti, sharing of the app's own package, device and screen queries, digit and field
 * parsing of strings, and small view tweaks. Most routines take the caller's BA and start
 * activities with its processBA when one is set, falling back to the BA itself. Most store helpers
 * wrap their work in try/catch, record the exception on the BA and then open a fixed web page in
 * the browser instead. Sharing needs starter._shared to be a folder that the FileProvider can
 * serve. _gettextsize builds on _gettabletinch, which builds on _tabletsize.
 */
package selbevex.kasa;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ariagplib.AriaMarkets;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import com.nineoldandroids_b4a.animation.AnimatorSet;
import com.nineoldandroids_b4a.animation.ObjectAnimator;

import de.amberhome.objects.appcompat.AppCompatBase;

public class coding
{
/**
 * Single instance created when the class loads; the module fields below stay null in this class.
 */
private static coding mostCurrent = new coding();
public anywheresoftware.b4a.keywords.Common __c = null;
public main _main = null;
public activ _activ = null;
public doa _doa = null;
public starter _starter = null;
public firebasemessaging _firebasemessaging = null;
public liveharem _liveharem = null;
public policy _policy = null;
public zekrshomar _zekrshomar = null;

    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    // Looked up by name through JavaObject in _shareapk.
    public String getApplicationPublicSourceDir(String packageName) {
        // Flag 0 asks the package manager for no extra data; publicSourceDir is the path of the
        // installed package file that _shareapk copies.
        try {
            ApplicationInfo applicationInfo = BA.applicationContext.getPackageManager().getApplicationInfo(packageName, 0);
            return applicationInfo.publicSourceDir;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package name is logged and yields an empty string instead of an
            // exception, so callers get "" rather than a path.
            BA.Log("Not found");
        }
        return "";
    }
/**
 * Makes the view pop: scaleX and scaleY both run from 1.2 back to 1.0 over 300 ms with linear
 * timing, played together through one AnimatorSet. Returns an empty string, as do the other
 * routines that have no result to report.
 */
public static String  _animscale(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _anlie) throws Exception{
AnimatorSet _im2 = null;
String _f = "";
ObjectAnimator _anim = null;
ObjectAnimator _im1 = null;
_im2 = new AnimatorSet();
_anim = new ObjectAnimator();
_im1 = new ObjectAnimator();
_f = "scaleX";
_anim.InitializeFloat(_ba,_anlie.getObject(),_f,1.2F,1.0F,"AObj");
_f = "scaleY";
_im1.InitializeFloat(_ba,_anlie.getObject(),_f,1.2F,1.0F,"AObj");
_anim.setDuration((long) (300));
_im1.setDuration((long) (300));
_anim.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
_im1.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
// with() ties the second animator to the first, so Start() begins both axes at the same moment.
_im2.Play(_anim).with(_im1);
_im2.Start();
return "";
}
public static String  _copy(anywheresoftware.b4a.BA _ba) throws Exception{
// Copies the bundled data.db from assets only when the internal copy is missing, so a database the
// app has already changed is never overwritten; it must run before the database is opened.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.db");
 };
return "";
}
public static Object  _createfileprovideruri(anywheresoftware.b4a.BA _ba,String _dir,String _filename) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _context = null;
anywheresoftware.b4j.object.JavaObject _newfile = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_context = new anywheresoftware.b4j.object.JavaObject();
_context.InitializeContext((_ba.processBA != null ? _ba.processBA : _ba));
// getUriForFile is called statically; the authority is the package name plus ".provider", which
// must match the app's registered FileProvider or the call throws.
_jo.InitializeStatic("androidx.core.content.FileProvider");
_newfile = new anywheresoftware.b4j.object.JavaObject();
// java.io.File(dir, filename) joins the two parts, so a folder and "App.apk" give the file inside
// that folder.
_newfile.InitializeNewInstance("java.io.File",new Object[]{(Object)(_dir),(Object)(_filename)});
return _jo.RunMethod("getUriForFile",new Object[]{(Object)(_context.getObject()),(Object)(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".provider"),(Object)(_newfile.getObject())});
}
public static String  _fa3en(anywheresoftware.b4a.BA _ba,String _m) throws Exception{
String _farsi = "";
int _i = 0;
// Replaces Persian digits with Latin ones.
_farsi = "۰۱۲۳۴۵۶۷۸۹";
{
final int step3 = 1;
final int limit3 = 9;
_i = (int) (0) ;
// Index i is both the position of the digit in _farsi and its Latin value, so i = 3 replaces the
// fourth character with "3"; for example "۱۲" becomes "12". All other characters pass through
// unchanged.
for (;_i <= limit3 ;_i = _i + step3 ) {
_m = _m.replace(_farsi.substring(_i,_i+1),BA.NumberToString(_i));
 }
};
return _m;
}
public static String  _getdevicelanguage(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic("android.content.res.Resources");
// Walks Resources.getSystem().getConfiguration().locale.getLanguage(), giving the system language
// code, such as "fa", which _isiran compares against.
return BA.ObjectToString(_jo.RunMethodJO("getSystem",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getConfiguration",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).GetFieldJO("locale").RunMethod("getLanguage",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
public static String  _getdisablescroolbar(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ScrollViewWrapper _myscrll) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_myscrll.getObject());
// The boolean False is passed in its string form together with the primitive type name, so
// Reflection converts it back and the view's vertical scrollbar is hidden.
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
return "";
}
public static String  _getopenapp(anywheresoftware.b4a.BA _ba,String _p) throws Exception{
AriaMarkets _ct = null;
IntentWrapper _i = null;
_ct = new AriaMarkets();
try {
// The list begins with "xiaomi", so cases start at 1; index 0 and any unknown value fall to
// default and do nothing.
switch (BA.switchObjectToInt(main._markti,"xiaomi","bazar","myket","cando","parshub","iranapps","googel")) {
case 1: {
_ct.Cafebazaar_SafheBarname(_p);
 break; }
case 2: {
_ct.Myket_SafheBarname(_p);
 break; }
case 3: {
_ct.Cando_SafheBarname(_p);
 break; }
case 4: {
_ct.ParsHub_SafheBarname(_p);
 break; }
case 5: {
_ct.IranApps_SafheBarname(_p);
 break; }
case 6: {
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW","market://details?id="+_p);
((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _i.getObject())).RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA == null ? _ba : _ba.processBA),(Object)(_i.getObject()));
 break; }
default: {
 break; }
}
;
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
// Any failure, such as no app being able to handle the intent, is stored as the last exception,
// and the user is sent to a fixed web page instead.
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA != null ? _ba.processBA : _ba),(Object)(Phone.PhoneIntents.OpenBrowser("http://vendor.example/")));
 };
return "";
}
public static String  _getopenapp2(anywheresoftware.b4a.BA _ba,String _marketi,String _p) throws Exception{
AriaMarkets _ct = null;
IntentWrapper _i = null;
_ct = new AriaMarkets();
try {
// Unlike _getopenapp, the store comes from the argument and the list has no "xiaomi" entry, so
// indices start at 0. "shamim" and "AppGallery" share the browser page, and any other value does
// nothing.
switch (BA.switchObjectToInt(_marketi,"bazar","myket","cando","parshub","iranapps","googel","shamim","AppGallery")) {
case 0: {
_ct.Cafebazaar_SafheBarname(_p);
 break; }
case 1: {
_ct.Myket_SafheBarname(_p);
 break; }
case 2: {
_ct.Cando_SafheBarname(_p);
 break; }
case 3: {
_ct.ParsHub_SafheBarname(_p);
 break; }
case 4: {
_ct.IranApps_SafheBarname(_p);
 break; }
case 5: {
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW","market://details?id="+_p);
((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _i.getObject())).RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA == null ? _ba : _ba.processBA),(Object)(_i.getObject()));
 break; }
case 6: 
case 7: {
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA == null ? _ba : _ba.processBA),(Object)(Phone.PhoneIntents.OpenBrowser("http://vendor.example/")));
 break; }
default: {
 break; }
}
;
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA != null ? _ba.processBA : _ba),(Object)(Phone.PhoneIntents.OpenBrowser("http://vendor.example/")));
 };
return "";
}
/**
 * Loads the asset bitmap, tints it with the given colour and sets it as the label's background, so
 * the icon fills the label's bounds.
 */
public static String  _getseticon(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lab,String _icon,int _color) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bi = null;
AppCompatBase _appcc = null;
_bi = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bi.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_icon).getObject());
_appcc = new AppCompatBase();
_appcc.SetDrawableTint((android.graphics.drawable.Drawable)(_bi.getObject()),_color);
_lab.setBackground((android.graphics.drawable.Drawable)(_bi.getObject()));
return "";
}
public static int  _gettabletinch(anywheresoftware.b4a.BA _ba) throws Exception{
// _tabletsize is called again for each test. A smallest width of 600 dp fails the first test and
// returns 7, while 480 dp returns -1, which marks a phone.
if (_tabletsize(_ba)>=720) { 
return (int) (10);};
if (_tabletsize(_ba)>=600) { 
return (int) (7);};
return (int) (-1);
}
public static String  _gettextsize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _lab,float _size) throws Exception{
float _importance = 0f;
anywheresoftware.b4j.object.JavaObject _jo = null;
// The factor is 1 on phones, 1.5 on 7-inch and 2 on 10-inch screens, so a size of 14 becomes 21
// dip on a 7-inch tablet.
_importance = (float) (1);
if (_gettabletinch(_ba)==7) { 
_importance = (float) (1.5);};
if (_gettabletinch(_ba)==10) { 
_importance = (float) (2);};
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((java.lang.Object)(_lab.getObject()));
// COMPLEX_UNIT_DIP makes the size density-independent and not scaled by the user's font-size
// setting.
_jo.RunMethod("setTextSize",new Object[]{(Object)(android.util.TypedValue.COMPLEX_UNIT_DIP),(Object)(_size*_importance)});
return "";
}
public static boolean  _isconnectedtointernet(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _cm = null;
anywheresoftware.b4a.agraham.reflection.Reflection _ni = null;
_cm = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ni = new anywheresoftware.b4a.agraham.reflection.Reflection();
// The context comes from Reflection.GetContext; the "connectivity" system service then becomes the
// new target, and getActiveNetworkInfo is called on it.
_cm.Target = (Object)(_cm.GetContext((_ba.processBA != null ? _ba.processBA : _ba)));
_cm.Target = _cm.RunMethod2("getSystemService","connectivity","java.lang.String");
_ni.Target = _cm.RunMethod("getActiveNetworkInfo");
// No active network means offline; otherwise isConnectedOrConnecting also counts a network that is
// still being set up as connected.
if (_ni.Target== null) { 
return anywheresoftware.b4a.keywords.Common.False;};
return BA.ObjectToBoolean(_ni.RunMethod("isConnectedOrConnecting"));
}
public static boolean  _isiran(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _defaultz = null;
anywheresoftware.b4j.object.JavaObject _tm = null;
String _networkoperator = "";
_defaultz = new anywheresoftware.b4j.object.JavaObject();
// TimeZone.getDefault() is wrapped so that its ID can be read in the test below.
_defaultz = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _defaultz.InitializeStatic("java.util.TimeZone").RunMethod("getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_tm = new anywheresoftware.b4j.object.JavaObject();
_tm.InitializeContext((_ba.processBA == null ? _ba : _ba.processBA));
_networkoperator = BA.ObjectToString(_tm.RunMethodJO("getSystemService",new Object[]{(Object)("phone")}).RunMethod("getNetworkOperator",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
// Not Iran only when language, time zone, offset and network operator all point elsewhere on a Google Play build.
if (!_getdevicelanguage(_ba).equals("fa") && !_defaultz.RunMethod("getID",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).equals((Object)("Asia/Tehran"))) { 
if (anywheresoftware.b4a.keywords.Common.DateTime.getTimeZoneOffset()!=3.5 && !_networkoperator.equals("43211") && !_networkoperator.equals("43235") && !_networkoperator.equals("43220")) { 
// Every nested test must pass to return false; any single match, or a store value other than
// "googel", leaves the method returning true.
if (main._markti.equals("googel")) { 
return anywheresoftware.b4a.keywords.Common.False;
 };
 };
 };
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _link(anywheresoftware.b4a.BA _ba) throws Exception{
try {
// Only three store values have a page link; any other value, including "xiaomi", ends with an
// empty string.
switch (BA.switchObjectToInt(main._markti,"bazar","myket","googel")) {
case 0: {
// The package name is read at run time, so the link always points to the installed app.
return "http://cafebazaar.ir/app/"+anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/?l=fa";
 }
case 1: {
return "https://myket.ir/app/"+anywheresoftware.b4a.keywords.Common.Application.getPackageName();
 }
case 2: {
return "https://play.google.com/store/apps/details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName();
 }
}
;
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA != null ? _ba.processBA : _ba),(Object)(Phone.PhoneIntents.OpenBrowser("http://vendor.example/")));
 };
return "";
}
public static String  _mahsol(anywheresoftware.b4a.BA _ba) throws Exception{
AriaMarkets _ct = null;
IntentWrapper _i = null;
_ct = new AriaMarkets();
try {
// Opens the developer's page in each store. The store-library calls take a developer name, while
// "bazar", "myket" and "googel" use VIEW intents, and "xiaomi" does nothing.
switch (BA.switchObjectToInt(main._markti,"xiaomi","bazar","myket","cando","parshub","iranapps","googel")) {
case 1: {
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW","bazaar://collection?slug=by_author&aid=YOUR_DEVELOPER_ID");
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA == null ? _ba : _ba.processBA),(Object)(_i.getObject()));
 break; }
case 2: {
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW","myket://developer/com.vendor.app");
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA == null ? _ba : _ba.processBA),(Object)(_i.getObject()));
 break; }
case 3: {
_ct.Cando_SafheToseDahande("vendor");
 break; }
case 4: {
_ct.ParsHub_SafheToseDahande("vendor");
 break; }
case 5: {
_ct.IranApps_SafheToseDahande("vendor.apps");
 break; }
case 6: {
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/developer?id=Vendor");
((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _i.getObject())).RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA == null ? _ba : _ba.processBA),(Object)(_i.getObject()));
 break; }
default: {
 break; }
}
;
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA != null ? _ba.processBA : _ba),(Object)(Phone.PhoneIntents.OpenBrowser("http://vendor.example/")));
 };
return "";
}
public static String  _name(anywheresoftware.b4a.BA _ba,String _tm) throws Exception{
// Slashes become dashes before the digits are converted, so "۱/۲" becomes "1-2", which _tb2 can
// then split.
_tm = _tm.replace("/","-");
return _fa3en(_ba,_tm);
}
public static String  _nazar(anywheresoftware.b4a.BA _ba) throws Exception{
AriaMarkets _ct = null;
IntentWrapper _i = null;
_ct = new AriaMarkets();
try {
// This list puts "iranapps" before "parshub", unlike _getopenapp and _mahsol, so cases 4 and 5
// mean different stores here. Keep the list and the cases in step when editing.
switch (BA.switchObjectToInt(main._markti,"xiaomi","bazar","myket","cando","iranapps","parshub","googel")) {
case 1: {
_i = new IntentWrapper();
// "bazar" sends an EDIT intent straight to a named component, with the package name as an extra,
// instead of making a store-library call.
_i.Initialize("android.intent.action.EDIT","bazaar://details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
_i.SetComponent("com.farsitel.bazaar");
_i.PutExtra("packageName",(Object)(anywheresoftware.b4a.keywords.Common.Application.getPackageName()));
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA == null ? _ba : _ba.processBA),(Object)(_i.getObject()));
 break; }
case 2: {
_ct.Myket_SafheNazarDehi(anywheresoftware.b4a.keywords.Common.Application.getPackageName());
 break; }
case 3: {
_ct.Cando_SafheNazar("vendor");
 break; }
case 4: {
_ct.IranApps_SafheNazarDehi(anywheresoftware.b4a.keywords.Common.Application.getPackageName(),(int) (5));
 break; }
case 5: {
_ct.ParsHub_SafheNazarDehi(anywheresoftware.b4a.keywords.Common.Application.getPackageName());
 break; }
case 6: {
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW","market://details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _i.getObject())).RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA == null ? _ba : _ba.processBA),(Object)(_i.getObject()));
 break; }
default: {
 break; }
}
;
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA != null ? _ba.processBA : _ba),(Object)(Phone.PhoneIntents.OpenBrowser("http://vendor.example/")));
 };
return "";
}
public static String  _not_nazr(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
anywheresoftware.b4a.objects.NotificationWrapper _notification = null;
try {
// Here "myket" comes before "bazar", so cases 1 and 2 are swapped compared with _nazar.
switch (BA.switchObjectToInt(main._markti,"xiaomi","myket","bazar","googel")) {
case 1: {
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW","myket://comment?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
 break; }
case 2: {
_i = new IntentWrapper();
_i.Initialize("android.intent.action.EDIT","bazaar://details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
 break; }
case 3: {
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW","market://details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _i.getObject())).RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
 break; }
default: {
_i = null;
 break; }
}
;
// Only the intent depends on the store; the notification itself is skipped for "xiaomi" alone.
if ((main._markti).equals("xiaomi") == false) { 
_notification = new anywheresoftware.b4a.objects.NotificationWrapper();
_notification.Initialize2((int) (2));
_notification.setIcon("kh");
_notification.setSound(anywheresoftware.b4a.keywords.Common.False);
_notification.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.False);
_notification.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_notification.setVibrate(anywheresoftware.b4a.keywords.Common.False);
// Tapping the notification fires the store intent chosen above; auto-cancel then removes it, and
// it plays no sound and does not vibrate.
_notification.SetInfo2New((_ba.processBA == null ? _ba : _ba.processBA),BA.ObjectToCharSequence("با تشکر از انتخاب شما"),BA.ObjectToCharSequence("لطفا با نظرات خود از ما حمایت کنید"),BA.ObjectToCharSequence("Notification_Tag"),(android.content.Intent)(_i.getObject()));
// Id 10 is fixed, so a later call replaces the earlier notification instead of adding a second
// one.
_notification.Notify((int) (10));
 };
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
// Failures here are only logged; there is no browser fallback.
anywheresoftware.b4a.keywords.Common.LogImpl("613369381",anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
 };
return "";
}
public static String  _open_web(anywheresoftware.b4a.BA _ba,String _myurl) throws Exception{
// Starts a browser intent for the given address.
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA != null ? _ba.processBA : _ba),(Object)(Phone.PhoneIntents.OpenBrowser(_myurl)));
return "";
}
/**
 * Empty, because the module keeps no process-wide variables.
 */
public static String  _process_globals() throws Exception{
return "";
}
public static String  _shareapk(anywheresoftware.b4a.BA _ba,String _packagename,String _shareapkname) throws Exception{
BA.IterableList _files = null;
anywheresoftware.b4j.object.JavaObject _java = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
// Empty the shared folder before copying the apk into it.
_files = anywheresoftware.b4a.keywords.Common.File.ListFiles(starter._shared);
final int _count = _files.getSize();
// The count is read once before deleting, so each listed file is removed once; files from an
// earlier share do not remain in the served folder.
for (int _index = 0; _index < _count; _index++) {
String _fileName = BA.ObjectToString(_files.Get(_index));
anywheresoftware.b4a.keywords.Common.File.Delete(starter._shared,_fileName);
 }
_java = new anywheresoftware.b4j.object.JavaObject();
_java.InitializeContext((_ba.processBA == null ? _ba : _ba.processBA));
String _src = "";
_src = BA.ObjectToString(_java.RunMethod("getApplicationPublicSourceDir",new Object[]{(Object)(_packagename)}));
// The source path already names the file, so it is passed as the folder with an empty file name,
// and the copy is stored under _shareapkname.
anywheresoftware.b4a.keywords.Common.File.Copy(_src,"",starter._shared,_shareapkname);
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetType("application/*");
// The content URI is built for the copied file, so the copy must finish before this step.
_i.PutExtra("android.intent.extra.STREAM",_createfileprovideruri(_ba,starter._shared,_shareapkname));
_i.WrapAsIntentChooser("");
// The read grant lets the receiving app open the content URI.
_i.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA != null ? _ba.processBA : _ba),(Object)(_i.getObject()));
return "";
}
public static String  _sheir(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
String _s = "";
if ((main._markti).equals("bazar")) { 
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// For "bazar" only text is shared: the app label, a fixed line and the store page link, separated
// by CRLF.
_s = anywheresoftware.b4a.keywords.Common.Application.getLabelName()+anywheresoftware.b4a.keywords.Common.CRLF+"یک برنامه با امکانات زیاد و حرفه ای"+anywheresoftware.b4a.keywords.Common.CRLF+"http://cafebazaar.ir/app/"+anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/?l=fa";
_i.Initialize("android.intent.action.SEND","");
_i.SetType("text/plain");
_i.PutExtra("android.intent.extra.TEXT",(Object)(_s));
_i.WrapAsIntentChooser("اشتراک بگذارید");
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA != null ? _ba.processBA : _ba),(Object)(_i.getObject()));
 }else {
// Every other store value shares the installed package itself, named after the app label, so a
// label "App" gives "App.apk".
_shareapk(_ba,anywheresoftware.b4a.keywords.Common.Application.getPackageName(),anywheresoftware.b4a.keywords.Common.Application.getLabelName()+".apk");
 };
return "";
}
public static int  _tabletsize(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext((_ba.processBA != null ? _ba.processBA : _ba));
// smallestScreenWidthDp is the narrower screen side in dp and does not change with rotation, so
// _gettabletinch returns the same size class in either orientation.
return (int) (BA.ObjectToNumber(_jo.RunMethodJO("getResources",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getConfiguration",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).GetField("smallestScreenWidthDp")));
}
// Returns the u-th field of v terminated by "#", or "" when there are fewer.
public static String  _tb(anywheresoftware.b4a.BA _ba,String _v,int _u) throws Exception{
int _i = 0;
String _u2 = "";
{
final int step2 = 1;
final int limit2 = _u;
_i = (int) (1) ;
// Each pass cuts off the leading field and its separator. With v = "a#b#c#" and u = 2, pass 1
// gives "a" and leaves v = "b#c#", and pass 2 gives "b". With u of 0 or less the loop never runs
// and the result is "".
for (;_i <= limit2 ;_i = _i + step2 ) {
try {
_u2 = _v.substring((int) (0),_v.indexOf("#"));
_v = _v.substring((int) (_u2.length()+1),_v.length());
 } 
       catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
// When no separator is left, indexOf returns -1 and substring throws; the error is recorded and ""
// returned, so "a#b" with u = 2 gives "".
return "";
 };
 }
};
return _u2;
}
// Same as _tb with "-" as separator.
public static String  _tb2(anywheresoftware.b4a.BA _ba,String _v,int _u) throws Exception{
int _i = 0;
String _u2 = "";
{
final int step2 = 1;
final int limit2 = _u;
_i = (int) (1) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
try {
// "1-2-" with u = 2 returns "2"; a final field without a trailing "-" cannot be read.
_u2 = _v.substring((int) (0),_v.indexOf("-"));
_v = _v.substring((int) (_u2.length()+1),_v.length());
 } 
       catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
return "";
 };
 }
};
return _u2;
}
// Same as _tb with "*" as separator.
public static String  _tb3(anywheresoftware.b4a.BA _ba,String _v,int _u) throws Exception{
int _i = 0;
String _u2 = "";
{
final int step2 = 1;
final int limit2 = _u;
_i = (int) (1) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
try {
// "x*y*" with u = 1 returns "x"; a missing "*" ends in "" through the catch.
_u2 = _v.substring((int) (0),_v.indexOf("*"));
_v = _v.substring((int) (_u2.length()+1),_v.length());
 } 
       catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
return "";
 };
 }
};
return _u2;
}
public static String  _updet(anywheresoftware.b4a.BA _ba,String _packag) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
try {
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens the given package's details page, restricted to com.android.vending; a failure is only
// recorded, and no fallback page is opened.
_i.Initialize("android.intent.action.VIEW","market://details?id="+_packag);
((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _i.getObject())).RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA == null ? _ba : _ba.processBA),(Object)(_i.getObject()));
 } 
       catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e); };
return "";
}
}
