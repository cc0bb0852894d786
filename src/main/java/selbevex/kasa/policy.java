/*
 * Builds and shows a styled privacy-policy dialog. _lod and _lod_lang each set up a
 * MaterialDialogs dialog whose content is a CSBuilder span text from _change_type or
 * _change_type2: bold headings, body paragraphs, and underlined provider names made clickable by
 * _createclickableword. Clicking a name raises the "word" event, and _word_click maps its tag to a
 * fixed web page through coding._open_web. Fonts are read from the shared mostCurrent._starter.
 * _lod also aligns its dialog through _dialogs_rtl, which asks a reflected isRTL method whether
 * the layout runs right to left.
 */
package selbevex.kasa;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4j.object.JavaObject;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;

public class policy
{
    /**
     * Shared static instance through which all module references are read. Every method that reads
     * a font requires mostCurrent._starter to be assigned first; with the null set below, such a
     * call throws NullPointerException.
     */
    private static policy mostCurrent = new policy();
    /**
     * All module references start null. Of them, only _starter (the two fonts) and _main (_markti)
     * are read here, always through mostCurrent.
     */
    public Common __c = null;
    public main _main = null;
    public activ _activ = null;
    public doa _doa = null;
    public starter _starter = null;
    public firebasemessaging _firebasemessaging = null;
    public liveharem _liveharem = null;
    public coding _coding = null;
    public zekrshomar _zekrshomar = null;

/**
 * A code module exposes only static subs and has no instance object, so asking for one always
 * throws.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
    /**
     * Builds the dialog text with headings in escaped text. It returns the builder, and callers
     * take the finished CharSequence through getObject.
     */
    public static CSBuilder  _change_type(anywheresoftware.b4a.BA _ba) throws Exception{
CSBuilder _mt = new CSBuilder();
// Initialize must come before any styling call. Each section pushes its styles, appends its text
// and calls PopAll before the newlines, so line breaks never inherit bold, color or size from the
// text before them.
_mt.Initialize().Typeface((android.graphics.Typeface)(mostCurrent._starter._font_iran.getObject())).Append(BA.ObjectToCharSequence("\u062d\u0631\u06cc\u0645 \u0634\u062e\u0635\u06cc \u0634\u0645\u0627 \u0628\u0631\u0627\u06cc \u0645\u0627 \u0628\u0633\u06cc\u0627\u0631 \u0627\u0631\u0632\u0634\u0645\u0646\u062f \u0628\u0648\u062f\u0647 \u0648 \u0628\u0631\u0627\u06cc \u0631\u0648\u0634\u0646 \u0634\u062f\u0646 \u0627\u06cc\u0646 \u062d\u0631\u06cc\u0645 \u062e\u0635\u0648\u0635\u06cc \u0628\u06cc\u0646 \u0645\u0627 \u0648 \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u0634\u0631\u0627\u06cc\u0637 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 ( \u062a\u0628\u0644\u06cc\u063a\u0627\u062a\u060c\u062d\u0631\u06cc\u0645 \u062e\u0635\u0648\u0635\u06cc\u060c\u062f\u0633\u062a\u0631\u0633\u06cc\u200c\u200c\u0647\u0627 \u0648 ... \u0634\u0631\u062d \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f \ud83d\udc47")).PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
// Each heading stacks Bold, the bold typeface and dark color 0xff151515, and pops all three before
// its single newline. Body paragraphs get two newlines, which leaves a blank line before the next
// heading.
_mt.Bold().Typeface((android.graphics.Typeface)(mostCurrent._starter._font_iranbold.getObject())).Color(0xff151515).Append(BA.ObjectToCharSequence("\u0646\u0645\u0627\u06cc\u0634 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a")).PopAll().Append(BA.ObjectToCharSequence("\n"));
_mt.Typeface((android.graphics.Typeface)(mostCurrent._starter._font_iran.getObject())).Append(BA.ObjectToCharSequence("\u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u062f\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a\u06cc \u0628\u0647 \u0634\u0645\u0627 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0634\u0648\u062f\u060c\u06a9\u0647 \u0628\u0647 \u0645\u0646\u0638\u0648\u0631 \u062a\u0627\u0645\u06cc\u0646 \u0647\u0632\u06cc\u0646\u0647\u200c\u0647\u0627\u06cc \u062a\u0648\u0644\u06cc\u062f \u0648 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0627\u0632 \u0646\u0633\u062e\u0647\u200c\u0647\u0627\u06cc \u0631\u0627\u06cc\u06af\u0627\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f. \u0647\u0645\u0686\u0646\u06cc\u0646 \u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u0645\u0642\u062f\u0627\u0631 \u0627\u0646\u062f\u06a9\u06cc \u0627\u0632 \u062d\u062c\u0645 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0634\u0645\u0627 \u0631\u0627 \u0645\u0635\u0631\u0641 \u06a9\u0646\u062f.")).PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_mt.Typeface((android.graphics.Typeface)(mostCurrent._starter._font_iranbold.getObject())).Bold().Color(0xff151515).Append(BA.ObjectToCharSequence("\u0627\u0631\u0627\u0626\u0647 \u062e\u062f\u0645\u0627\u062a \u0628\u0647\u062a\u0631")).PopAll().Append(BA.ObjectToCharSequence("\n"));
_mt.Typeface((android.graphics.Typeface)(mostCurrent._starter._font_iran.getObject())).Append(BA.ObjectToCharSequence("\u0647\u062f\u0641 \u0627\u0632 \u062c\u0645\u0639 \u0622\u0648\u0631\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0631\u0627\u0626\u0647 \u062e\u062f\u0645\u0627\u062a \u0628\u0647\u062a\u0631 \u0628\u0647 \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u0627\u0633\u062a. \u0637\u0628\u0642 \u0627\u06cc\u0646 \u062f\u0627\u062f\u0647\u200c\u0647\u0627 \u0627\u0645\u06a9\u0627\u0646 \u062a\u0637\u0628\u06cc\u0642 \u0634\u062e\u0635 \u06a9\u0627\u0631\u0628\u0631 \u0648 \u062f\u0627\u062f\u0647 \u0628\u062f\u0648\u0646 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u06a9\u0627\u0631\u0628\u0631 \u0648 \u0627\u0631\u0627\u0626\u0647 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u06cc\u0634\u062a\u0631\u060c \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f. \u0648 \u062f\u0631 \u062d\u0642\u06cc\u0642\u062a \u0627\u06cc\u0646 \u062f\u0633\u062a\u0647 \u0627\u0632 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0631\u062a\u0628\u0627\u0637\u06cc \u0628\u0627 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0634\u062e\u0635\u06cc \u0648 \u0641\u0631\u062f\u06cc \u0634\u0645\u0627 \u0646\u062f\u0627\u0631\u062f \u0627\u0632 \u0637\u0631\u06cc\u0642 \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u06cc\u0646 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0632 \u0633\u0648\u06cc \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u0628\u0647 \u0633\u0645\u062a \u0633\u0631\u0648\u0631\u0647\u0627\u06cc \u062f\u0627\u062f\u0647 \u0648 \u0622\u0645\u0627\u0631\u06af\u06cc\u0631\u06cc \u0641\u0631\u0633\u062a\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f:\u0645\u0627\u0646\u0646\u062f \u0645\u062f\u0644\u060c \u0628\u0631\u0646\u062f\u060c \u0646\u0633\u062e\u0647 \u0627\u0646\u062f\u0631\u0648\u06cc\u062f\u060c \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0648\u0627\u0628\u0633\u062a\u0647 \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u0648 \u0627\u0631\u062a\u0642\u0627\u0621 \u0628\u0631\u0646\u0627\u0645\u0647 \u0648 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u0631\u0648\u06cc\u062f\u0627\u062f\u0647\u0627\u06cc \u062f\u0633\u062a\u06af\u0627\u0647 \u0647\u0645\u0686\u0648\u0646 \u06a9\u0631\u0634 \u0648 \u0633\u0627\u06cc\u0631 \u067e\u0627\u0631\u0627\u0645\u062a\u0631\u0647\u0627\u06cc \u0645\u0648\u0631\u062f \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u062f\u0631 \u0628\u0631\u0646\u0627\u0645\u0647.")).PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_mt.Typeface((android.graphics.Typeface)(mostCurrent._starter._font_iranbold.getObject())).Bold().Color(0xff151515).Append(BA.ObjectToCharSequence("\u062d\u0642 \u0645\u0627\u0644\u06a9\u06cc\u062a \u00a9\ufe0f")).PopAll().Append(BA.ObjectToCharSequence("\n"));
_mt.Typeface((android.graphics.Typeface)(mostCurrent._starter._font_iran.getObject())).Append(BA.ObjectToCharSequence("\u062a\u0645\u0627\u0645\u06cc \u0645\u062a\u0648\u0646\u060c \u062a\u0635\u0627\u0648\u06cc\u0631 \u0648 \u0622\u062b\u0627\u0631 \u062f\u06cc\u06af\u0631 \u062f\u0631 \u0645\u062d\u062a\u0648\u0627\u06cc \u0628\u0631\u0646\u0627\u0645\u0647\u060c \u062f\u0627\u0631\u0627\u06cc \u062d\u0642\u0648\u0642 \u0645\u062d\u0641\u0648\u0638 \u0628\u0648\u062f\u0647 \u0648 \u06a9\u0627\u0631\u0628\u0631 \u0628\u062f\u0648\u0646 \u0631\u0636\u0627\u06cc\u062a \u062d\u0642 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0622\u0646\u200c\u0647\u0627 \u0631\u0627 \u0646\u062f\u0627\u0631\u062f.")).PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_mt.Typeface((android.graphics.Typeface)(mostCurrent._starter._font_iranbold.getObject())).Bold().Color(0xff151515).Append(BA.ObjectToCharSequence("\u062f\u0633\u062a\u0631\u0633\u06cc\u200c\u0647\u0627")).PopAll().Append(BA.ObjectToCharSequence("\n"));
_mt.Typeface((android.graphics.Typeface)(mostCurrent._starter._font_iran.getObject())).Append(BA.ObjectToCharSequence("\u062f\u0631 \u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0632 \u0647\u06cc\u0686 \u062f\u0633\u062a\u0631\u0633\u06cc \u062e\u0637\u0631\u0646\u0627\u06a9\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.")).PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
// The caption above the links uses size 12, and the links themselves use the larger size 15.
_mt.Size((int) (12)).Append(BA.ObjectToCharSequence("Link To privacy policy of third party service providers used by the app  \ud83d\udc47")).PopAll().Append(BA.ObjectToCharSequence("\n"));
// Each link is a separate CSBuilder turned into a CharSequence. Its underline, color and click
// span stay intact inside the surrounding size span. The tag string must match an entry in
// _word_click exactly, or a click does nothing.
_mt.Size((int) (15)).Append(BA.ObjectToCharSequence(_createclickableword(_ba,"Eu User Consent Policy").getObject())).PopAll().Append(BA.ObjectToCharSequence("\n"));
_mt.Size((int) (15)).Append(BA.ObjectToCharSequence(_createclickableword(_ba,"GooglePlayServices").getObject())).PopAll().Append(BA.ObjectToCharSequence("\n"));
_mt.Size((int) (15)).Append(BA.ObjectToCharSequence(_createclickableword(_ba,"FireBaseAnalytics").getObject())).PopAll().Append(BA.ObjectToCharSequence("\n"));
_mt.Size((int) (15)).Append(BA.ObjectToCharSequence(_createclickableword(_ba,"AdmobAds").getObject())).PopAll().Append(BA.ObjectToCharSequence("\n"));
_mt.PopAll();
return _mt;
}
/**
 * Same layout as _change_type but with English text. Headings use the accent color 0xffe2af3a,
 * sizes are 9 for the caption and 13 for the links, and there is a fifth link.
 */
public static CSBuilder  _change_type2(anywheresoftware.b4a.BA _ba) throws Exception{
CSBuilder _mt = new CSBuilder();
_mt.Initialize().Typeface((android.graphics.Typeface)(mostCurrent._starter._font_iran.getObject())).Append(BA.ObjectToCharSequence("Your privacy is very valuable to us and to clarify this privacy between us and users, the terms of use of the application (ads, privacy, access, etc. are explained \ud83d\udc47")).PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_mt.Bold().Typeface((android.graphics.Typeface)(mostCurrent._starter._font_iranbold.getObject())).Color(0xffe2af3a).Append(BA.ObjectToCharSequence("Show ads")).PopAll().Append(BA.ObjectToCharSequence("\n"));
_mt.Typeface((android.graphics.Typeface)(mostCurrent._starter._font_iran.getObject())).Append(BA.ObjectToCharSequence("It may be displayed in the promotional program, which is intended to cover the cost of production and support for free versions of the program. It may also consume a small amount of your internet volume for display.")).PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_mt.Typeface((android.graphics.Typeface)(mostCurrent._starter._font_iranbold.getObject())).Bold().Color(0xffe2af3a).Append(BA.ObjectToCharSequence("Provide better services")).PopAll().Append(BA.ObjectToCharSequence("\n"));
_mt.Typeface((android.graphics.Typeface)(mostCurrent._starter._font_iran.getObject())).Append(BA.ObjectToCharSequence("The purpose of collecting information is to provide better services to users. According to this data, it is not possible to match the user and the data without the user request and provide more information. In fact, this type of information has nothing to do with your personal information. Through the program, this information is sent by users to data servers and statistics: such as model, brand, Android version, program-related information and program upgrades and related information. To device events such as crashes and other parameters used in the program.")).PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_mt.Typeface((android.graphics.Typeface)(mostCurrent._starter._font_iranbold.getObject())).Bold().Color(0xffe2af3a).Append(BA.ObjectToCharSequence("right of ownership \u00a9\ufe0f")).PopAll().Append(BA.ObjectToCharSequence("\n"));
_mt.Typeface((android.graphics.Typeface)(mostCurrent._starter._font_iran.getObject())).Append(BA.ObjectToCharSequence("All texts, images and other works in the content of the program are reserved and the user does not have the right to use them without consent..")).PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_mt.Typeface((android.graphics.Typeface)(mostCurrent._starter._font_iranbold.getObject())).Bold().Color(0xffe2af3a).Append(BA.ObjectToCharSequence("Access")).PopAll().Append(BA.ObjectToCharSequence("\n"));
_mt.Typeface((android.graphics.Typeface)(mostCurrent._starter._font_iran.getObject())).Append(BA.ObjectToCharSequence("No dangerous access has been used in this program.")).PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
// Sizes here are smaller than in _change_type (9 and 13 versus 12 and 15), so this version renders
// more compactly.
_mt.Size((int) (9)).Append(BA.ObjectToCharSequence("Link To privacy policy of third party service providers used by the app  \ud83d\udc47")).PopAll().Append(BA.ObjectToCharSequence("\n"));
_mt.Size((int) (13)).Append(BA.ObjectToCharSequence(_createclickableword(_ba,"Eu User Consent Policy").getObject())).PopAll().Append(BA.ObjectToCharSequence("\n"));
_mt.Size((int) (13)).Append(BA.ObjectToCharSequence(_createclickableword(_ba,"GooglePlayServices").getObject())).PopAll().Append(BA.ObjectToCharSequence("\n"));
_mt.Size((int) (13)).Append(BA.ObjectToCharSequence(_createclickableword(_ba,"FireBaseAnalytics").getObject())).PopAll().Append(BA.ObjectToCharSequence("\n"));
_mt.Size((int) (13)).Append(BA.ObjectToCharSequence(_createclickableword(_ba,"AdmobAds").getObject())).PopAll().Append(BA.ObjectToCharSequence("\n"));
// This fifth tag appears only in this text, so case 4 of _word_click can be reached only from the
// dialog built by _lod_lang.
_mt.Size((int) (13)).Append(BA.ObjectToCharSequence(_createclickableword(_ba,"pushe").getObject())).PopAll().Append(BA.ObjectToCharSequence("\n"));
_mt.PopAll();
return _mt;
}
/**
 * Returns a builder holding one underlined, cyan (0xff00d0ff) span for _word. The process-level BA
 * is preferred when it exists, so the click event is raised there, the same choice made in
 * _dialogs_rtl and the catch blocks.
 */
public static CSBuilder  _createclickableword(anywheresoftware.b4a.BA _ba,String _word) throws Exception{
CSBuilder _cs = new CSBuilder();
// Clicks raise the "word" event (handled by _word_click) with the word as tag
_cs.Initialize().Underline().Color(0xff00d0ff).Clickable(_ba.processBA != null ? _ba.processBA : _ba,"word",(Object)(_word)).Append(BA.ObjectToCharSequence(_word)).PopAll();
return _cs;
}
/**
 * Shows _dialog either as configured or with every gravity set to END. It always returns "", the
 * empty result of a B4A sub.
 */
public static String  _dialogs_rtl(anywheresoftware.b4a.BA _ba,de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _dialog) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
// InitializeContext wraps the context object, and RunMethod then calls a no-argument isRTL on it
// by reflection. If no such method is found, the exception leaves this sub and reaches the
// caller's catch block.
_jo.InitializeContext(_ba.processBA != null ? _ba.processBA : _ba);
// RunMethod returns a boxed Boolean, so equals against True holds only for a true result. Any
// other value, including false, takes the else branch.
if ((_jo.RunMethod("isRTL",(Object[])(anywheresoftware.b4a.keywords.Common.Null))).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
_dialog.Show();
 }else {
// On a left-to-right layout, END is the right edge, so content, title, items and buttons are
// pinned to the right. On a right-to-left layout, the default start edge is already the right
// side, so the dialog is shown unchanged.
_dialog.ContentGravity(_dialog.GRAVITY_END).ButtonsGravity(_dialog.GRAVITY_END).TitleGravity(_dialog.GRAVITY_END).ItemsGravity(_dialog.GRAVITY_END).ButtonStackedGravity(_dialog.GRAVITY_END).Show();
 };
return "";
}
/**
 * Shows the dialog built from _change_type. Any failure while building or showing it is recorded
 * and logged rather than thrown, and the sub returns "" either way.
 */
public static String  _lod(anywheresoftware.b4a.BA _ba) throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _pd_dialog = null;
try {
_pd_dialog = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
// Events from this dialog are raised with the Privacy_Dialog prefix on _ba.
_pd_dialog.Initialize(_ba,"Privacy_Dialog");
_pd_dialog.Content(BA.ObjectToCharSequence(_change_type(_ba).getObject()));
_pd_dialog.ContentColor(0xff151515);
// The bold face is passed first and the regular face second, matching the fonts used for headings
// and body text inside the content.
_pd_dialog.Typeface(mostCurrent._starter._font_iranbold.getObject(),mostCurrent._starter._font_iran.getObject());
_pd_dialog.TitleColor(0xff151515);
_pd_dialog.Title(BA.ObjectToCharSequence("\u0633\u06cc\u0627\u0633\u062a\u200c\u0647\u0627\u06cc \u062d\u0631\u06cc\u0645 \u0634\u062e\u0635\u06cc (Privacy Policy)"));
_pd_dialog.PositiveText(BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f"));
_pd_dialog.MaxIconSize((int)(100)).InputType(android.text.InputType.TYPE_CLASS_TEXT);
// _dialogs_rtl both applies the alignment and calls Show, so no separate Show is needed here.
_dialogs_rtl(_ba,_pd_dialog);
 } 
       catch (Exception e33) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e33);
// The exception is stored as the last exception on the process-level BA, and its message is logged
// under a fixed log tag. Nothing is rethrown, so a failed dialog leaves only the log entry.
anywheresoftware.b4a.keywords.Common.LogImpl("69043999",anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
 };
return "";
}
/**
 * Shows the English dialog, but only when _main._markti equals "googel". For any other value the
 * try block does nothing and the sub returns "".
 */
public static String  _lod_lang(anywheresoftware.b4a.BA _ba) throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _pd_dialog = null;
try {
// If _main or _markti is null, this comparison throws NullPointerException. That exception is
// caught and logged below, and no dialog is shown.
if ((mostCurrent._main._markti).equals("googel")) { 
_pd_dialog = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_pd_dialog.Initialize(_ba,"Privacy_Dialog");
_pd_dialog.Content(BA.ObjectToCharSequence(_change_type2(_ba).getObject()));
_pd_dialog.ContentColor(0xff151515);
_pd_dialog.Typeface(mostCurrent._starter._font_iranbold.getObject(),mostCurrent._starter._font_iran.getObject());
_pd_dialog.TitleColor(0xff151515);
_pd_dialog.Title(BA.ObjectToCharSequence("Privacy Policy"));
_pd_dialog.PositiveText(BA.ObjectToCharSequence("ok"));
_pd_dialog.MaxIconSize((int)(100)).InputType(android.text.InputType.TYPE_CLASS_TEXT);
// Shown directly, not through _dialogs_rtl, so this dialog keeps its default gravities whatever
// the layout direction.
_pd_dialog.Show();
 };
 } 
       catch (Exception e14) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e14);
// Same handling as in _lod: the exception is recorded on the process BA, its message is logged,
// and nothing propagates.
anywheresoftware.b4a.keywords.Common.LogImpl("69109535",anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
 };
return "";
}
/**
 * The module declares no process globals, so this only returns "".
 */
public static String  _process_globals() throws Exception{
return "";
}
public static String  _word_click(anywheresoftware.b4a.BA _ba,Object _word) throws Exception{
// Opens the privacy policy page of the clicked provider
switch (BA.switchObjectToInt(_word,"AdmobAds","FireBaseAnalytics","GooglePlayServices","Eu User Consent Policy","pushe")) {
case 0: {
coding._open_web(_ba,"https://support.google.com/admob/answer/6128543?hl=en#");
 break; }
case 1: {
coding._open_web(_ba,"https://firebase.google.com/policies/analytics");
 break; }
case 2: {
coding._open_web(_ba,"https://policies.google.com/privacy");
 break; }
case 3: {
coding._open_web(_ba,"https://www.google.com/about/company/user-consent-policy.html");
 break; }
case 4: {
coding._open_web(_ba,"https://pushe.co/privacy");
 break; }
}
;
return "";
}

public static boolean isRTL() {
    // Judges the direction of the JVM default locale.
    return isRTL(java.util.Locale.getDefault());
}

public static boolean isRTL(java.util.Locale locale) {
    // Only the first character of the locale's display name decides the result. A name that starts
    // with a Latin letter gives DIRECTIONALITY_LEFT_TO_RIGHT, so the method returns false, while
    // one starting with an Arabic-script letter gives RIGHT_TO_LEFT_ARABIC and returns true. An
    // empty display name, as with Locale.ROOT, makes charAt(0) throw
    // StringIndexOutOfBoundsException.
    final int directionality = Character.getDirectionality(locale.getDisplayName().charAt(0));
    // Both plain right-to-left and Arabic right-to-left count as RTL, so Hebrew-script and
    // Arabic-script names both return true.
    return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
        directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
}
}
