/*
 * Lays out the named views of one layout from the parent's width, height and scale. scaleAll first
 * scales every view at rate 0.3, and the explicit setters below then override the bounds they
 * touch. Most vertical values follow the width rather than the height. Many views start at left =
 * width, inside a panel_kol that is twice the width. Statements run in order, so a view may read
 * bounds set earlier.
 */
package selbevex.kasa.designerscripts;

public class LS_zekr {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map pc, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
		// Scaling has to run before the setters, or it would rescale the positions they assign.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
		props.get("imageview_as").vw.setLeft((int)(0));
		props.get("imageview_as").vw.setWidth((int)((width*1.0)-(0)));
		props.get("imageview_as").vw.setTop((int)(0));
		props.get("imageview_as").vw.setHeight((int)((width*0.54)-(0)));
		props.get("scrollview1").vw.setLeft((int)(0));
		props.get("scrollview1").vw.setWidth((int)((width*1.0)-(0)));
		// With width 1000 the image spans 0 to 540 and this view starts at 420, so the two overlap
		// by 120 pixels.
		props.get("scrollview1").vw.setTop((int)((width*0.42)));
		props.get("scrollview1").vw.setHeight((int)((height*1.0)-(width*0.42)));

		// A left of width and a width of width fill the second half of panel_kol's 2*width span.
		props.get("label_toch").vw.setLeft((int)((width*1.0)));
		props.get("label_toch").vw.setWidth((int)((width*2.0)-(width*1.0)));
		props.get("label_toch").vw.setTop((int)(height*0.15));
		props.get("label_toch").vw.setHeight((int)((height*1.0)-(height*0.15)));

		props.get("panel_kol").vw.setLeft((int)(0));
		props.get("panel_kol").vw.setWidth((int)((width*2.0)-(0)));

		props.get("imageview_azaf").vw.setLeft((int)(4*scale));
		props.get("imageview_azaf").vw.setWidth((int)((62.0*scale)-(4*scale)));
		// The bottom edge sits 16*scale above the bottom. With height 800 and scale 2, top is 656
		// and height is 112.
		props.get("imageview_azaf").vw.setTop((int)((height*1.0)-(72.0*scale)));
		props.get("imageview_azaf").vw.setHeight((int)((height*1.0)-(16.0*scale)-((height*1.0)-(72.0*scale))));

		props.get("imageview_list").vw.setLeft((int)(0));
		props.get("imageview_list").vw.setWidth((int)((width*1.0)-(0)));



		props.get("imageview_zekrshomar").vw.setLeft((int)((width*1.0)));
		props.get("imageview_zekrshomar").vw.setWidth((int)((width*2.0)-(width*1.0)));
		// imageview_reset ends at 1.15*width and label_reset starts at 1.17*width, leaving a
		// 0.02*width gap.
		props.get("imageview_reset").vw.setLeft((int)((width*1.05)));
		props.get("imageview_reset").vw.setWidth((int)((width*1.15)-(width*1.05)));
		props.get("imageview_reset").vw.setTop((int)((width*0.05)));
		props.get("imageview_reset").vw.setHeight((int)((width*0.15)-(width*0.05)));

		props.get("label_reset").vw.setLeft((int)((width*1.17)));
		props.get("label_reset").vw.setWidth((int)((width*1.47)-(width*1.17)));
		props.get("label_reset").vw.setTop((int)((width*0.05)));
		props.get("label_reset").vw.setHeight((int)((width*0.15)-(width*0.05)));

		props.get("label_zekr").vw.setLeft((int)((width*1.0)));
		props.get("label_zekr").vw.setWidth((int)((width*2.0)-(width*1.0)));
		props.get("label_zekr").vw.setTop((int)((width*0.25)));
		props.get("label_zekr").vw.setHeight((int)((width*0.5)-(width*0.25)));
		// label_adad is placed directly below label_zekr
		props.get("label_adad").vw.setLeft((int)((width*1.0)));
		props.get("label_adad").vw.setWidth((int)((width*2.0)-(width*1.0)));
		// This reads label_zekr's top and height, so label_zekr's setters must run before these
		// lines.
		props.get("label_adad").vw.setTop((int)(props.get("label_zekr").vw.getTop()+props.get("label_zekr").vw.getHeight()));
		// The label_zekr terms cancel, so the height is just width*0.6.
		props.get("label_adad").vw.setHeight((int)((props.get("label_zekr").vw.getTop()+props.get("label_zekr").vw.getHeight())+(width*0.6)-(props.get("label_zekr").vw.getTop()+props.get("label_zekr").vw.getHeight())));

}
}
