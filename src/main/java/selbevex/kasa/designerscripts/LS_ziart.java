/*
 * Applies the same 0.3 scale rate to every view, then overrides only the vertical bounds of
 * imageview_as and scrollview1 from the width.
 */
package selbevex.kasa.designerscripts;

public class LS_ziart {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map pc, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
		props.get("imageview_as").vw.setTop((int)(0));
		props.get("imageview_as").vw.setHeight((int)((width*0.54)-(0)));

		// Horizontal bounds keep their scaled values. With width 1000, the scroll view starts at
		// 420, inside the 540-pixel image.
		props.get("scrollview1").vw.setTop((int)((width*0.42)));
		props.get("scrollview1").vw.setHeight((int)((height*1.0)-(width*0.42)));

}
}
