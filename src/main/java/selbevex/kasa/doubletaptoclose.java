package selbevex.kasa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Counts Back presses that come within two seconds of each other. main calls _taptoclose on each
 * Back press without a connection and exits when _i is above 1.3, i.e. on the second press in
 * time; otherwise it shows the hint toast.
 */
public class doubletaptoclose extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static: the sub table is loaded once and shared by all instances.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "selbevex.kasa.doubletaptoclose");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", selbevex.kasa.doubletaptoclose.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public int _i = 0;
public long _lasttap = -1L;
public String _message = "";
public String  _class_globals() throws Exception{
_i = (int) (0);
// -1 until the first press, so the first press always counts as 1 whatever the clock reads.
_lasttap = (long) (-1);
_message = "";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _msg) throws Exception{
innerInitialize(_ba);
// The hint text; main shows its own toast with the same words.
_message = _msg;
return "";
}
public String  _taptoclose() throws Exception{
long _now = 0L;
// Milliseconds, compared with _lasttap below.
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// A press within 2000 ms of the previous one adds to the count; a later one starts it again at 1.
if (_lasttap>=0 && _now-_lasttap<=2000) { 
// No upper bound: each quick press adds one. Presses at 0, 1500 and 3000 ms give 1, 2 and 3.
_i = (int) (_i+1);
 }else {
_i = (int) (1);
 };
// Updated on every press, so each gap is measured from the previous press, not the first. Presses
// at 0, 1500 and 3600 ms give 1, 2 and then 1, because the last gap is 2100 ms.
_lasttap = _now;
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
