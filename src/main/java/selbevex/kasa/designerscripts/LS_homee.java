/*
 * Lays out the home screen for the current screen size. It first scales every designer view at a
 * 0.3 rate, then sets each view's position and size as fractions of the parent's width and height.
 * A title strip sits at the top, a row of controls is pinned to the bottom edge, and
 * imageview_hashieh fills the space between them. Where the designer script refers to another
 * view's property, the code repeats that view's expression instead of reading the view back, so
 * these statements do not depend on each other's order.
 */
package selbevex.kasa.designerscripts;

/**
 * Holds only the static layout routine and keeps no state between calls.
 */
public class LS_homee{

/**
 * Each value is cast to int after the arithmetic, which truncates it: 0.58*1080 - 0.42*1080 =
 * 172.8 gives a width of 172. With width 1000 and height 1800, the title spans 0 to 210, the play
 * image is at left 420 and top 1640 and is 160 by 160, and imageview_hashieh starts at 210 with
 * height 1430. imageview_butoon's height is 0.17*width plus scale, so with scale 2 it is 172 and
 * reaches two pixels past the bottom. Keys are lowercase view names, and a name missing from
 * designerViews makes get return null so the call throws.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent,anywheresoftware.b4a.keywords.LayoutValues LV,
    java.util.Map userDefinedGlobals,java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>  designerViews,
    int width, int height, float scale) throws Exception {
//LayoutBuilder.SetScaleRate(0.3)
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (0.3));
//LayoutBuilder.ScaleAll(Views)
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerViews);
//Label_titr.Top = 0
designerViews.get("label_titr").vw.setTop((int) (0));
//Label_titr.Height = 0.21*width - 0
designerViews.get("label_titr").vw.setHeight((int) (0.21*width - 0));
//ImageView_play.Left = 0.42*width
designerViews.get("imageview_play").vw.setLeft((int) (0.42*width));
//ImageView_play.Width = 0.58*width - ImageView_play.Left
designerViews.get("imageview_play").vw.setWidth((int) (0.58*width - (0.42*width)));
//ImageView_play.Top = 1*height - 0.16*width
designerViews.get("imageview_play").vw.setTop((int) (1*height - 0.16*width));
//ImageView_play.Height = 1*height - ImageView_play.Top
designerViews.get("imageview_play").vw.setHeight((int) (1*height - (1*height - 0.16*width)));
//Label_mosbat.Left = 0.59*width
designerViews.get("label_mosbat").vw.setLeft((int) (0.59*width));
//Label_mosbat.Width = 0.77*width - Label_mosbat.Left
designerViews.get("label_mosbat").vw.setWidth((int) (0.77*width - (0.59*width)));
//Label_mosbat.Top = ImageView_play.Top
designerViews.get("label_mosbat").vw.setTop((int) (1*height - 0.16*width));
//Label_mosbat.Height = ImageView_play.Height
designerViews.get("label_mosbat").vw.setHeight((int) (1*height - (1*height - 0.16*width)));
//Label_stop.Left = 0.77*width
designerViews.get("label_stop").vw.setLeft((int) (0.77*width));
//Label_stop.Width = 0.93*width - Label_stop.Left
designerViews.get("label_stop").vw.setWidth((int) (0.93*width - (0.77*width)));
//Label_stop.Top = ImageView_play.Top
designerViews.get("label_stop").vw.setTop((int) (1*height - 0.16*width));
//Label_stop.Height = ImageView_play.Height
designerViews.get("label_stop").vw.setHeight((int) (1*height - (1*height - 0.16*width)));
//Label_manfi.Left = 0.24*width
designerViews.get("label_manfi").vw.setLeft((int) (0.24*width));
//Label_manfi.Width = 0.40*width - Label_manfi.Left
designerViews.get("label_manfi").vw.setWidth((int) (0.40*width - (0.24*width)));
//Label_manfi.Top = 1*height - 0.17*width
designerViews.get("label_manfi").vw.setTop((int) (1*height - 0.17*width));
//Label_manfi.Height = 1*height - Label_manfi.Top
designerViews.get("label_manfi").vw.setHeight((int) (1*height - (1*height - 0.17*width)));
//Label_tarjomeh.Left = 0.09*width
designerViews.get("label_tarjomeh").vw.setLeft((int) (0.09*width));
//Label_tarjomeh.Width = Label_manfi.Left - Label_tarjomeh.Left
designerViews.get("label_tarjomeh").vw.setWidth((int) ((0.24*width) - (0.09*width)));
//Label_tarjomeh.Top = 1*height - 0.15*width
designerViews.get("label_tarjomeh").vw.setTop((int) (1*height - 0.15*width));
//Label_tarjomeh.Height = 1*height - Label_tarjomeh.Top
designerViews.get("label_tarjomeh").vw.setHeight((int) (1*height - (1*height - 0.15*width)));
//ImageView_butoon.Top = Label_manfi.Top
designerViews.get("imageview_butoon").vw.setTop((int) (1*height - 0.17*width));
//ImageView_butoon.Height = scale*1 + height - ImageView_butoon.Top
designerViews.get("imageview_butoon").vw.setHeight((int) ((double) scale*1 + height - (1*height - 0.17*width)));
//ImageView_hashieh.Top = Label_titr.Height
designerViews.get("imageview_hashieh").vw.setTop((int) (0.21*width));
//ImageView_hashieh.Height = ImageView_play.Top - ImageView_hashieh.Top
designerViews.get("imageview_hashieh").vw.setHeight((int) ((1*height - 0.16*width) - (0.21*width)));
}
}
