/*
 * Loads, shows and reloads banner, exit-dialog and interstitial ads for an activity, using either
 * AdMob or Adivery. Each show or load method rereads data.txt from internal storage, and one line
 * of that file picks the ad network for each slot. AdMob and Adivery callbacks land in the handler
 * methods by event name, and they set the shared flags (_iad_boolean, _iad_boolean_yekta,
 * _exit_boolean) that _show_full and _show_exit2 read later. _initialize must run first. It wires
 * the activity, copies data.txt into place, reads the ad tokens, sets up Adivery and the exit
 * panel, and builds the exit dialog that _mt_exit_dialog_customviewready later fills with that
 * panel.
 */
package selbevex.kasa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class tabighat extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name-to-method table shared by every instance. It is static, so the first instance loads
     * it through loadHtSubs and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Builds the BA context only once per instance (ba is null only on the first call). It then
	 * runs _class_globals, by reflection in shell mode or as the "class_globals" event otherwise,
	 * so every field is reset before _initialize assigns anything.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "selbevex.kasa.tabighat");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", selbevex.kasa.tabighat.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
/**
 * True after an AdMob interstitial has loaded and not yet closed; _show_full shows the AdMob
 * interstitial only while this is set.
 */
public boolean _iad_boolean = false;
/**
 * True after an Adivery interstitial has loaded and not yet closed; _show_full checks it before it
 * asks Adivery whether the placement is ready.
 */
public boolean _iad_boolean_yekta = false;
/**
 * Lines of data.txt from the last read. Indexes 0 to 3 pick ad networks, 4 holds the version
 * value, and 5 and 6 hold the AdMob banner and interstitial tokens.
 */
public anywheresoftware.b4a.objects.collections.List _list_updet = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_lod_native_exit = null;
/**
 * Set when an exit-dialog banner has loaded. _show_exit2 opens the dialog only when it is true, so
 * the dialog never appears empty.
 */
public boolean _exit_boolean = false;
public anywheresoftware.b4a.objects.ActivityWrapper _act = null;
public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _mt_exit_dialog = null;
public com.adivery.b4a.Adivery _adivery = null;
public com.adivery.b4a.AdiveryBannerAd _banner = null;
public com.adivery.b4a.AdiveryBannerAd _banner_exit = null;
public com.adivery.b4a.AdiveryBannerAd _banner_big = null;
/**
 * Adivery app key and placement ids. _initialize assigns fixed literals to them, unlike _tk_full
 * and _tk_baner, which come from data.txt.
 */
public String _key_yekta = "";
public String _token_full = "";
public String _token_exit = "";
public String _token_falagsi = "";
public anywheresoftware.b4a.objects.Timer _timer_animation = null;
public String _tk_full = "";
public String _tk_baner = "";
public selbevex.kasa.adshelper _ads = null;
public selbevex.kasa.main _main = null;
public selbevex.kasa.activ _activ = null;
public selbevex.kasa.doa _doa = null;
public selbevex.kasa.starter _starter = null;
public selbevex.kasa.firebasemessaging _firebasemessaging = null;
public selbevex.kasa.liveharem _liveharem = null;
public selbevex.kasa.policy _policy = null;
public selbevex.kasa.coding _coding = null;
public selbevex.kasa.zekrshomar _zekrshomar = null;
/**
 * Places an adaptive AdMob banner along the bottom edge of the activity. Its events arrive as
 * "BannerAd". Any failure is stored with setLastException and the method returns normally.
 */
public String  _admob_baner(String _tk_baner) throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview = null;
anywheresoftware.b4a.objects.collections.Map _map_helper = null;
anywheresoftware.b4a.keywords.Common.LogImpl("610223620","show_admob_baner : ",anywheresoftware.b4a.keywords.Common.Colors.Green);
try {
_map_helper = new anywheresoftware.b4a.objects.collections.Map();
_map_helper = _ads._getadaptiveadsize /*anywheresoftware.b4a.objects.collections.Map*/ ();
_adview = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
// The "native" entry of the adshelper map is the ad size, and "height" gives the pixel height used
// to place the view. For example, a 1920 px tall activity and a height of 150 put the banner's top
// at 1770.
_adview.Initialize2(ba,"BannerAd",_tk_baner,_map_helper.Get((Object)("native")));
// the banner sits at the bottom of the activity
_act.AddView((android.view.View)(_adview.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.BA.ObjectToNumber(_map_helper.Get((Object)("height")))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.BA.ObjectToNumber(_map_helper.Get((Object)("height")))));
_adview.LoadAd();
 } 
       catch (Exception e16) {
			ba.setLastException(e16);
if (true) return "";
 };
return "";
}
/**
 * Same as _admob_baner except that the events arrive as "BannerMain" and it always uses the field
 * _tk_baner.
 */
public String  _admob_baner_main(anywheresoftware.b4a.objects.PanelWrapper _panel_lod_native) throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview = null;
anywheresoftware.b4a.objects.collections.Map _map_helper = null;
try {
anywheresoftware.b4a.keywords.Common.LogImpl("610878978","show_admob_baner_main : ",anywheresoftware.b4a.keywords.Common.Colors.Green);
_map_helper = new anywheresoftware.b4a.objects.collections.Map();
_map_helper = _ads._getadaptiveadsize /*anywheresoftware.b4a.objects.collections.Map*/ ();
_adview = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_adview.Initialize2(ba,"BannerMain",_tk_baner,_map_helper.Get((Object)("native")));
// added to the activity, not to the given panel
_act.AddView((android.view.View)(_adview.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.BA.ObjectToNumber(_map_helper.Get((Object)("height")))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.BA.ObjectToNumber(_map_helper.Get((Object)("height")))));
_adview.LoadAd();
 } 
       catch (Exception e16) {
			ba.setLastException(e16);
if (true) return "";
 };
return "";
}
public String  _admob_baner_onadclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("610813444","AdView_onAdClosed",0);
return "";
}
public String  _admob_baner_onadfailedtoload(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("610616833","admob_baner_ErrorCode"+BA.NumberToString(_errorcode),anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
public String  _admob_baner_onadleftapplication() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("610747907","AdView_onAdLeftApplication",0);
return "";
}
public String  _admob_baner_onadloaded() throws Exception{
// A loaded AdMob banner hides the Adivery banner that shares the bottom slot, if that banner was
// ever initialized.
if (_banner.IsInitialized()) { 
_banner.setVisible(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
public String  _admob_baner_onadopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("610682369","admob_baner_presentscreen",anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public String  _admob_baner250_exit_failedtoreceivead(String _errorid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("611337729","Failed: "+_errorid,0);
return "";
}
/**
 * The exit-dialog AdMob rectangle arrived. It enables the exit dialog and hides the Adivery exit
 * banner so the two do not stack in the same panel.
 */
public String  _admob_baner250_exit_receivead() throws Exception{
try {
anywheresoftware.b4a.keywords.Common.LogImpl("611272194","admob_baner250_exit_ReceiveAd",anywheresoftware.b4a.keywords.Common.Colors.Blue);
_exit_boolean = anywheresoftware.b4a.keywords.Common.True;
if (_banner_exit.IsInitialized()) { 
_banner_exit.setVisible(anywheresoftware.b4a.keywords.Common.False);};
 } 
       catch (Exception e8) {
			ba.setLastException(e8);};
return "";
}
public String  _admob_full_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("612648449","Closed",0);
// An AdMob interstitial close adds 2 to the main counter, whereas an Adivery close in
// _on_interstitial_ad_closed adds 1.
_main._nb_full += 2;
_iad_boolean = anywheresoftware.b4a.keywords.Common.False;
// Clears the ready flag before reloading, so _show_full cannot show the consumed ad while the next
// one is loading.
_lod_full();
return "";
}
public String  _admob_full_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("612713985","Opened",0);
return "";
}
public String  _admob_full_failedtoreceivead(String _errorid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("612582913","Failed: "+_errorid,0);
return "";
}
public String  _admob_full_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("612517377","IAd received. Now wait for the right moment to show the ad.",0);
// Marks the interstitial as ready. Showing waits for a later _show_full call.
_iad_boolean = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _banner_big_ad_error(String _errorcode) throws Exception{
return "";
}
public String  _bannerad_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("610420225","Closed",0);
return "";
}
public String  _bannerad_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("610485761","Opened",0);
return "";
}
public String  _bannerad_failedtoreceivead(String _errorid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("610354689","Failed: "+_errorid,0);
return "";
}
/**
 * Same hiding rule as _admob_baner_onadloaded, for the "BannerAd" event name used by _admob_baner.
 */
public String  _bannerad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("610289153","Adview received",0);
if (_banner.IsInitialized()) { 
_banner.setVisible(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
public String  _bannermain_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("611075585","Closed",0);
return "";
}
public String  _bannermain_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("611141121","Opened",0);
return "";
}
public String  _bannermain_failedtoreceivead(String _errorid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("611010049","Failed: "+_errorid,0);
return "";
}
public String  _bannermain_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("610944513","Adview received",0);
if (_banner.IsInitialized()) { 
_banner.setVisible(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
/**
 * Compares the value from data.txt index 4, after _coding processing, with the app's version code.
 * If the value is larger, it asks main to run "updet". For example, 12 against version code 10
 * triggers the call. A missing line or an unparsable number is caught, and no call is made.
 */
public String  _chk_updet() throws Exception{
try {
_list_updet = new anywheresoftware.b4a.objects.collections.List();
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
// line 4 of data.txt holds the latest version code
if ((double)(Double.parseDouble(_coding._fa3en /*String*/ (ba,_coding._tb /*String*/ (ba,BA.ObjectToString(_list_updet.Get((int) (4))),(int) (1)))))>anywheresoftware.b4a.keywords.Common.Application.getVersionCode()) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_main.getObject()),"updet");
 };
 } 
       catch (Exception e7) {
			ba.setLastException(e7);};
return "";
}
/**
 * Gives every field a fresh, uninitialized wrapper or a default value. It runs from
 * innerInitialize, so anything set before _initialize would be overwritten.
 */
public String  _class_globals() throws Exception{
_iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
_iad_boolean = anywheresoftware.b4a.keywords.Common.False;
_iad_boolean_yekta = anywheresoftware.b4a.keywords.Common.False;
_list_updet = new anywheresoftware.b4a.objects.collections.List();
_panel_lod_native_exit = new anywheresoftware.b4a.objects.PanelWrapper();
_exit_boolean = anywheresoftware.b4a.keywords.Common.False;
_act = new anywheresoftware.b4a.objects.ActivityWrapper();
_mt_exit_dialog = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_adivery = new com.adivery.b4a.Adivery();
_banner = new com.adivery.b4a.AdiveryBannerAd();
_banner_exit = new com.adivery.b4a.AdiveryBannerAd();
_banner_big = new com.adivery.b4a.AdiveryBannerAd();
_key_yekta = "";
_token_full = "";
_token_exit = "";
_token_falagsi = "";
_timer_animation = new anywheresoftware.b4a.objects.Timer();
_tk_full = "";
_tk_baner = "";
_ads = new selbevex.kasa.adshelper();
return "";
}
public String  _exitbanner_ad_error(String _errorcode) throws Exception{
// A failed Adivery exit banner turns the exit dialog off again, and _show_exit2 then falls back to
// main's "exit_app".
_exit_boolean = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public String  _exitbanner_ad_loaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("612320769","banner ad loaded",0);
_exit_boolean = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Order matters here. innerInitialize creates ba, which every later call needs, and data.txt must
 * exist before ReadList. The dialog is built last because its custom view uses
 * _panel_lod_native_exit.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity) throws Exception{
innerInitialize(_ba);
_act = _activity;
_ads._initialize(ba);
// first run: copy the bundled ad settings to internal storage
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data.txt",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");};
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
try {
// Index 6 becomes the AdMob interstitial token and index 5 the AdMob banner token. If the file has
// fewer lines, Get throws, the message is logged, and both tokens may stay empty.
_tk_full = _coding._tb /*String*/ (ba,BA.ObjectToString(_list_updet.Get((int) (6))),(int) (2));
_tk_baner = _coding._tb /*String*/ (ba,BA.ObjectToString(_list_updet.Get((int) (5))),(int) (2));
 } 
       catch (Exception e6) {
			ba.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("69568267",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
_key_yekta = "YOUR_ADIVERY_APP_ID";
_token_falagsi = "YOUR_BANNER_PLACEMENT_ID";
_token_full = "YOUR_INTERSTITIAL_PLACEMENT_ID";
_token_exit = "YOUR_BANNER_PLACEMENT_ID";
_adivery.Initialize(ba,_key_yekta);
_adivery.SetLoggingEnabled(ba,anywheresoftware.b4a.keywords.Common.True);
// The timer fires the "timer_Animation" event every 4000 ms once enabled. It is only initialized
// here, not started.
_timer_animation.Initialize(ba,"timer_Animation",(long) (4000));
_panel_lod_native_exit.Initialize(ba,"");
// A 300x250 dip panel that holds the exit-dialog ad from either network and is later embedded in
// the dialog.
_panel_lod_native_exit.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
_panel_lod_native_exit.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)));
_lod_dialog();
return "";
}
/**
 * Adds a 300x250 AdMob medium rectangle to the exit panel, filling it exactly. Its events arrive
 * as "admob_baner250_exit".
 */
public String  _lod_admob_exit() throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview = null;
_adview = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_adview.Initialize2(ba,"admob_baner250_exit",_tk_baner,anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_IAB_MRECT);
_panel_lod_native_exit.AddView((android.view.View)(_adview.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
_adview.LoadAd();
return "";
}
/**
 * Starts loading an AdMob interstitial with _tk_full. Load and close results arrive as
 * "admob_full" events.
 */
public String  _lod_admob_full() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("612451841","admob_full",anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_iad.Initialize(ba,"admob_full",_tk_full);
_iad.LoadAd(ba);
return "";
}
/**
 * Builds the exit dialog with a red positive button. The only difference between the branches is
 * the label language, chosen by _coding._isiran.
 */
public String  _lod_dialog() throws Exception{
try {
if (_coding._isiran /*boolean*/ (ba)) { 
_mt_exit_dialog.Initialize(ba,"MT_Exit_Dialog");
_mt_exit_dialog.PositiveText(BA.ObjectToCharSequence("خروج از برنامه"));
_mt_exit_dialog.PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_mt_exit_dialog.Typeface((android.graphics.Typeface)(_starter._font_iranbold.getObject()),(android.graphics.Typeface)(_starter._font_iran.getObject()));
 } else {
_mt_exit_dialog.Initialize(ba,"MT_Exit_Dialog");
_mt_exit_dialog.PositiveText(BA.ObjectToCharSequence("Exit"));
_mt_exit_dialog.PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_mt_exit_dialog.Typeface((android.graphics.Typeface)(_starter._font_iranbold.getObject()),(android.graphics.Typeface)(_starter._font_iran.getObject()));
 };
// Asks for a 250 dip custom view with a transparent background. The dialog then raises
// CustomViewReady, where the exit panel is inserted.
_mt_exit_dialog.CustomView(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250))).BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
if (true) return "";
 };
return "";
}
/**
 * Loads the exit-dialog ad from the network named by data.txt index 2. "admob_baner" and
 * "admob_tapsel" both load AdMob, and "admob_yektanet" loads AdMob plus Adivery inside Iran. A
 * name that matches none of the listed options loads nothing, and the exit flag stays false.
 */
public String  _lod_exit() throws Exception{
try {
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
anywheresoftware.b4a.keywords.Common.LogImpl("69895941","lod_exit : "+_coding._tb /*String*/ (ba,BA.ObjectToString(_list_updet.Get((int) (2))),(int) (2)),anywheresoftware.b4a.keywords.Common.Colors.Blue);
// line 2 of data.txt picks the ad network of the exit dialog
switch (BA.switchObjectToInt(_coding._tb /*String*/ (ba,BA.ObjectToString(_list_updet.Get((int) (2))),(int) (2)),"yektanet","admob_baner","admob_tapsel","admob_yektanet")) {
case 0: {
if (_coding._isiran /*boolean*/ (ba)) { 
_yekta_exit();};
 break; }
case 1: {
_lod_admob_exit();
 break; }
case 2: {
_lod_admob_exit();
 break; }
case 3: {
_lod_admob_exit();
if (_coding._isiran /*boolean*/ (ba)) { 
_yekta_exit();};
 break; }
}
;
 } 
       catch (Exception e12) {
			ba.setLastException(e12);};
return "";
}
/**
 * Loads the interstitial for the network named by data.txt index 1. The Adivery path runs only
 * when _coding._isiran is true, so "yektanet" outside Iran loads nothing. It is called at startup
 * elsewhere and again after each close event.
 */
public String  _lod_full() throws Exception{
try {
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
anywheresoftware.b4a.keywords.Common.LogImpl("69764869","lod_full : "+_coding._tb /*String*/ (ba,BA.ObjectToString(_list_updet.Get((int) (1))),(int) (2)),(int) (0xff700070));
// line 1 of data.txt picks the interstitial ad network
switch (BA.switchObjectToInt(_coding._tb /*String*/ (ba,BA.ObjectToString(_list_updet.Get((int) (1))),(int) (2)),"yektanet","admob_baner","admob_Native","admob_tapsel","admob_yektanet")) {
case 0: {
if (_coding._isiran /*boolean*/ (ba)) { 
_yekta_lodfull();
 };
 break; }
case 1: case 2: {
_lod_admob_full();
 break; }
case 3: {
_lod_admob_full();
 break; }
case 4: {
_lod_admob_full();
if (_coding._isiran /*boolean*/ (ba)) { 
_yekta_lodfull();
 };
 break; }
}
;
 } 
       catch (Exception e12) {
			ba.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("69764894",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
return "";
}
/**
 * Only the positive action exits the application. Neutral is matched as index 1 but has no case,
 * and any other action leaves the dialog's default behaviour in place.
 */
public String  _mt_exit_dialog_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_NEUTRAL)) {
case 0: {
_exit_boolean = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ExitApplication();
 break; }
}
;
return "";
}
public String  _mt_exit_dialog_customviewready(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,anywheresoftware.b4a.objects.PanelWrapper _view,int _theme) throws Exception{
// The left offset centres the 300 dip panel. For example, a 360 dip wide view gives (360 - 300) /
// 2 = 30 dip.
_view.AddView((android.view.View)(_panel_lod_native_exit.getObject()),(int) ((_view.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)))/2.0),(int) (0),_view.getWidth(),_view.getHeight());
return "";
}
public String  _normalbanner_ad_error(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("611534337",_errorcode,0);
return "";
}
public String  _normalbanner_ad_loaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("611468801","baner Main: Loaded",0);
return "";
}
public String  _normalbanner2_ad_error(String _msg) throws Exception{
return "";
}
public String  _on_error(String _tag,String _msg) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("612058625",_msg+"error_yekta_full",0);
return "";
}
public String  _on_interstitial_ad_clicked(String _tag) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("611993089","Interstitial clicked",0);
return "";
}
/**
 * An Adivery interstitial was closed. The method counts it once, clears the ready flag and starts
 * the next load through _lod_full.
 */
public String  _on_interstitial_ad_closed(String _tag) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("612124161","Interstitial closed",0);
_main._nb_full++;
_iad_boolean_yekta = anywheresoftware.b4a.keywords.Common.False;
_lod_full();
return "";
}
public String  _on_interstitial_ad_loaded(String _tag_) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("611927553","Interstitial loaded",0);
// This is the flag _show_full checks before asking Adivery whether the placement is loaded.
_iad_boolean_yekta = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _on_interstitial_ad_shown(String _tag) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("612189697","Interstitial shown",0);
return "";
}
/**
 * Shows the main banner for the network named by data.txt index 0, delegating to the Adivery panel
 * banner or the AdMob bottom banner. "admob_yektanet" adds both, and the Adivery one only inside
 * Iran.
 */
public String  _show_baner(anywheresoftware.b4a.objects.PanelWrapper _panel_lod_native) throws Exception{
try {
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
// line 0 of data.txt picks the main banner ad network
switch (BA.switchObjectToInt(_coding._tb /*String*/ (ba,BA.ObjectToString(_list_updet.Get((int) (0))),(int) (2)),"yektanet","admob_baner","admob_tapsel","admob_yektanet")) {
case 0: {
if (_coding._isiran /*boolean*/ (ba)) { 
_yekta_baner(_panel_lod_native);};
 break; }
case 1: {
_admob_baner_main(_panel_lod_native);
 break; }
case 2: {
_admob_baner_main(_panel_lod_native);
 break; }
case 3: {
_admob_baner_main(_panel_lod_native);
if (_coding._isiran /*boolean*/ (ba)) { 
_yekta_baner(_panel_lod_native);};
 break; }
}
;
 } 
       catch (Exception e16) {
			ba.setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("69633819","114 : "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
/**
 * Same selection as _show_baner but from index 3 and placed on the activity. It has no
 * "admob_tapsel" option, so that value shows nothing.
 */
public String  _show_baner2() throws Exception{
try {
anywheresoftware.b4a.keywords.Common.LogImpl("69699331","show_baner2",0);
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
anywheresoftware.b4a.keywords.Common.LogImpl("69699334",_coding._tb /*String*/ (ba,BA.ObjectToString(_list_updet.Get((int) (3))),(int) (2)),0);
// line 3 of data.txt picks the secondary banner ad network
switch (BA.switchObjectToInt(_coding._tb /*String*/ (ba,BA.ObjectToString(_list_updet.Get((int) (3))),(int) (2)),"yektanet","admob_baner","admob_yektanet")) {
case 0: {
if (_coding._isiran /*boolean*/ (ba)) { 
_yekta_baner2();};
 break; }
case 1: {
_admob_baner(_tk_baner);
 break; }
case 2: {
if (_coding._isiran /*boolean*/ (ba)) { 
_yekta_baner2();};
_admob_baner(_tk_baner);
 break; }
}
;
 } 
       catch (Exception e12) {
			ba.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("69699352","114 : "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
/**
 * Shows the exit dialog only after an exit ad has loaded; otherwise it hands exiting to main's
 * "exit_app". If either step throws, the application exits directly.
 */
public String  _show_exit2() throws Exception{
try {
if (_exit_boolean==anywheresoftware.b4a.keywords.Common.True) { 
_mt_exit_dialog.Show();
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_main.getObject()),"exit_app");
 };
 } 
       catch (Exception e5) {
			ba.setLastException(e5);
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
/**
 * Shows the interstitial for the network at data.txt index 1. main._show_full is set true first
 * and cleared only when an ad was ready, so main can tell whether a show happened. For "yektanet",
 * the flag is cleared once the loaded flag is set, even if IsLoaded then returns false.
 */
public String  _show_full() throws Exception{
try {
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
_main._show_full /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
switch (BA.switchObjectToInt(_coding._tb /*String*/ (ba,BA.ObjectToString(_list_updet.Get((int) (1))),(int) (2)),"yektanet","admob_baner","admob_Native","admob_tapsel","admob_yektanet")) {
case 0: {
if (_iad_boolean_yekta) { 
if (_adivery.IsLoaded(ba,_token_full)) { 
_adivery.Show(ba,_token_full);};
_main._show_full /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
 };
 break; }
case 1: 
case 2: {
if (_iad_boolean) { 
_iad.Show(ba);
_main._show_full /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
 };
 break; }
case 3: {
if (_iad_boolean) { 
_iad.Show(ba);
_main._show_full /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
 };
 break; }
// "admob_yektanet" prefers a ready AdMob interstitial and falls back to Adivery only when AdMob
// has nothing loaded.
case 4: {
if (_iad_boolean) { 
_iad.Show(ba);
_main._show_full /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
 }else if(_iad_boolean_yekta) { 
if (_adivery.IsLoaded(ba,_token_full)) { 
_adivery.Show(ba,_token_full);};
_main._show_full /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
 };
 break; }
}
;
 } 
       catch (Exception e15) {
			ba.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("69830462",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
return "";
}
/**
 * Replaces the panel's contents with an Adivery smart banner. The position is relative to the
 * panel: for example, with an activity height of 1920 and _main._admobheight of 50, the top is
 * 1870 inside the panel.
 */
public String  _yekta_baner(anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("611403265","yekta_baner Main",0);
_panel.RemoveAllViews();
_banner.Initialize2(ba,"normalbanner",_token_falagsi,com.adivery.b4a.AdiveryBannerAd.SMART_BANNER);
_panel.AddView((android.view.View)(_banner.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_main._admobheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_main._admobheight);
return "";
}
/**
 * Grows the panel by 11 dip at the top and the bottom before filling it. For example, top 100 and
 * height 50 become top 89 and height 72. The banner is 5 dip narrower than the panel.
 */
public String  _yekta_baner_big(anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
_banner_big.Initialize2(ba,"banner_big","YOUR_LARGE_BANNER_PLACEMENT_ID",com.adivery.b4a.AdiveryBannerAd.LARGE_BANNER);
_panel.setTop((int) (_panel.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (11))));
_panel.setHeight((int) (_panel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22))));
_panel.AddView((android.view.View)(_banner_big.getObject()),(int) (0),(int) (0),(int) (_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_panel.getHeight());
return "";
}
public String  _yekta_baner2() throws Exception{
// Reuses the same _banner object as _yekta_baner under the event name "normalbanner2". Calling
// both reinitializes one banner that both methods share.
_banner.Initialize2(ba,"normalbanner2",_token_falagsi,com.adivery.b4a.AdiveryBannerAd.SMART_BANNER);
_act.AddView((android.view.View)(_banner.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_main._admobheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_main._admobheight);
return "";
}
public String  _yekta_exit() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("612255235","yekta_exit",0);
// Reinitializes Adivery on every call before building the exit banner. The banner fills the
// 300x250 dip exit panel, and its load or error events set or clear _exit_boolean.
_adivery.Initialize(ba,_key_yekta);
_adivery.SetLoggingEnabled(ba,anywheresoftware.b4a.keywords.Common.True);
_banner_exit.Initialize2(ba,"exitbanner",_token_exit,com.adivery.b4a.AdiveryBannerAd.MEDIUM_RECTANGLE);
_panel_lod_native_exit.AddView((android.view.View)(_banner_exit.getObject()),(int) (0),(int) (0),_panel_lod_native_exit.getWidth(),_panel_lod_native_exit.getHeight());
return "";
}
public String  _yekta_lodfull() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("611862018","yekta_lodfull",0);
// Only starts the load. _on_interstitial_ad_loaded later sets the flag that _show_full checks.
_adivery.PrepareInterstitialAd(ba,_token_full);
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Returning SubNotFound for every name leaves event dispatch to the reflected sub table loaded in
// innerInitialize.
return BA.SubDelegator.SubNotFound;
}
}
