package selbevex.kasa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * AdMob helper shared by main and tabighat: it loads the app-open ad and reports the result to the
 * module that asked (main's OpenAd_ReceiveAd / OpenAd_FailedToReceiveAd), shows it on request, and
 * gives the adaptive banner size for the screen width.
 */
public class adshelper extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static: the sub table is loaded by the first instance and shared by all later ones.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "selbevex.kasa.adshelper");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked by reflection; otherwise it is raised as an
        // event. Either way the fields below are reset.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", selbevex.kasa.adshelper.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.AppOpenAdWrapper _appopen = null;
public Object _module = null;
public String _prefix = "";
public String  _class_globals() throws Exception{
_appopen = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.AppOpenAdWrapper();
_module = new Object();
_prefix = "";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
// Loads an app-open ad; the result is raised on _module as <_prefix>_ReceiveAd or
// <_prefix>_FailedToReceiveAd(error).
public String  _fetchopenad(String _adunit,Object _target,String _eventprefix) throws Exception{
// Only the latest caller is kept. A second fetch before the first result arrives sends both
// results to the new module and prefix.
_module = _target;
_prefix = _eventprefix;
// The event name "appopen" ties the ad's events to _appopen_receivead and
// _appopen_failedtoreceivead below.
_appopen.Initialize(ba,"appopen",_adunit);
_appopen.LoadAd(ba);
return "";
}
public String  _appopen_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_module,_prefix+"_ReceiveAd");
return "";
}
public String  _appopen_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_module,_prefix+"_FailedToReceiveAd",(Object)(_errorcode));
return "";
}
// Shows the loaded app-open ad, if there is one. main passes 1; the value is not used.
public String  _showopenadifavailable(int _n) throws Exception{
// Before the first fetch the wrapper is not initialized, and nothing is shown. Without a loaded ad
// the call does nothing.
if (_appopen.IsInitialized() && _appopen.IsLoaded()) { 
_appopen.Show(ba);};
return "";
}
// "native": the adaptive banner size for the full screen width; "height": that banner's height
// in pixels (50dip on phones, 90dip from 468dip wide), also used to place the banner.
public anywheresoftware.b4a.objects.collections.Map  _getadaptiveadsize() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
int _widthdip = 0;
int _height = 0;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// Screen width in dip: for example, 1080 px at density 2.625 gives 411, which is under 468, so the
// height is 50dip, about 131 px. At 1536 px and density 2 the width is 768 dip, so the height is
// 90dip.
_widthdip = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)anywheresoftware.b4a.keywords.Common.Density);
if (_widthdip<468) { 
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }else {
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
// For example "ADAPTIVE:411", the width in whole dip.
_m.Put((Object)("native"),(Object)("ADAPTIVE:"+BA.NumberToString(_widthdip)));
_m.Put((Object)("height"),(Object)(_height));
return _m;
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// Every name returns SubNotFound; only the sender is recorded.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
