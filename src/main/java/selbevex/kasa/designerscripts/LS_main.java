/*
 * Lays out the main screen. It scales all designer views at rate 0.3, picks the toolbar height
 * from the screen size, then places each view by fractions of the parent's width and height. The
 * upper views stack downward from the top by multiples of width, and four bottom views share one
 * row pinned to the bottom edge. A logo, a loading label and a progress view stack around 40% of
 * the height. That last group reads earlier views' top and height back from the views themselves,
 * so those statements must keep their order: the logo's height before its top, then label_lod,
 * then spinkitview1.
 */
package selbevex.kasa.designerscripts;

/**
 * Stateless holder of the layout routine.
 */
public class LS_main{

/**
 * Worked with width 1000 and height 1800: doa_asli covers 0 to 860, label_aslimi starts at 900
 * with height 190, and label_zekr starts at 1130 with height 150, a band split into two 500-wide
 * halves. The bottom row starts at 1540 with height 260, with pish, nazr and app in 200-wide slots
 * from 150. The logo is 380 high with top 720-190=530, label_lod has top 960 and height 150, and
 * spinkitview1 has top 1140, height 100, left 450 and width 100. The toolbar is 64*scale above
 * screen size 6.5, otherwise 56*scale.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent,anywheresoftware.b4a.keywords.LayoutValues LV,
    java.util.Map userDefinedGlobals,java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>  designerViews,
    int width, int height, float scale) throws Exception {
//LayoutBuilder.SetScaleRate(0.3)
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (0.3));
//LayoutBuilder.ScaleAll(Views)
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerViews);
//If LayoutBuilder.GetScreenSize > 6.5 Then
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5) { 
//toolbar.Height = 64*scale
designerViews.get("toolbar").vw.setHeight((int) (64*(double) scale));
}else {
//toolbar.Height = 56*scale
designerViews.get("toolbar").vw.setHeight((int) (56*(double) scale));
};
//ImageView_doa_asli.Top = 0
designerViews.get("imageview_doa_asli").vw.setTop((int) (0));
//ImageView_doa_asli.Height = 0.86*width - 0
designerViews.get("imageview_doa_asli").vw.setHeight((int) (0.86*width - 0));
//Label_aslimi.Top = 0.90*width
designerViews.get("label_aslimi").vw.setTop((int) (0.90*width));
//Label_aslimi.Height = 1.09*width - Label_aslimi.Top
designerViews.get("label_aslimi").vw.setHeight((int) (1.09*width - (0.90*width)));
//Label_zekr.Top = 1.13*width
designerViews.get("label_zekr").vw.setTop((int) (1.13*width));
//Label_zekr.Height = 1.28*width - Label_zekr.Top
designerViews.get("label_zekr").vw.setHeight((int) (1.28*width - (1.13*width)));
//Label_zekrshomar.Left = 0
designerViews.get("label_zekrshomar").vw.setLeft((int) (0));
//Label_zekrshomar.Width = 0.5*width - 0
designerViews.get("label_zekrshomar").vw.setWidth((int) (0.5*width - 0));
//Label_zekrshomar.Top = Label_zekr.Top
designerViews.get("label_zekrshomar").vw.setTop((int) (1.13*width));
//Label_zekrshomar.Height = Label_zekr.Height
designerViews.get("label_zekrshomar").vw.setHeight((int) (1.28*width - (1.13*width)));
//Label_ziart.Left = 0.5*width
designerViews.get("label_ziart").vw.setLeft((int) (0.5*width));
//Label_ziart.Width = 1*width - Label_ziart.Left
designerViews.get("label_ziart").vw.setWidth((int) (1*width - (0.5*width)));
//Label_ziart.Top = Label_zekr.Top
designerViews.get("label_ziart").vw.setTop((int) (1.13*width));
//Label_ziart.Height = Label_zekr.Height
designerViews.get("label_ziart").vw.setHeight((int) (1.28*width - (1.13*width)));
//ImageView_botun.Top = 1*height - 0.26*width
designerViews.get("imageview_botun").vw.setTop((int) (1*height - 0.26*width));
//ImageView_botun.Height = 1*height - ImageView_botun.Top
designerViews.get("imageview_botun").vw.setHeight((int) (1*height - (1*height - 0.26*width)));
//Label_pish.Left = 0.15*width
designerViews.get("label_pish").vw.setLeft((int) (0.15*width));
//Label_pish.Width = 0.35*width - Label_pish.Left
designerViews.get("label_pish").vw.setWidth((int) (0.35*width - (0.15*width)));
//Label_pish.Top = ImageView_botun.Top
designerViews.get("label_pish").vw.setTop((int) (1*height - 0.26*width));
//Label_pish.Height = ImageView_botun.Height
designerViews.get("label_pish").vw.setHeight((int) (1*height - (1*height - 0.26*width)));
//Label_nazr.Left = 0.35*width
designerViews.get("label_nazr").vw.setLeft((int) (0.35*width));
//Label_nazr.Width = 0.55*width - Label_nazr.Left
designerViews.get("label_nazr").vw.setWidth((int) (0.55*width - (0.35*width)));
//Label_nazr.Top = ImageView_botun.Top
designerViews.get("label_nazr").vw.setTop((int) (1*height - 0.26*width));
//Label_nazr.Height = ImageView_botun.Height
designerViews.get("label_nazr").vw.setHeight((int) (1*height - (1*height - 0.26*width)));
//Label_App.Left = 0.55*width
designerViews.get("label_app").vw.setLeft((int) (0.55*width));
//Label_App.Width = 0.75*width - Label_App.Left
designerViews.get("label_app").vw.setWidth((int) (0.75*width - (0.55*width)));
//Label_App.Top = ImageView_botun.Top
designerViews.get("label_app").vw.setTop((int) (1*height - 0.26*width));
//Label_App.Height = ImageView_botun.Height
designerViews.get("label_app").vw.setHeight((int) (1*height - (1*height - 0.26*width)));
//ImageView_logo.Height = 0.38*width
designerViews.get("imageview_logo").vw.setHeight((int) (0.38*width));
//ImageView_logo.Top = 0.4*height - ImageView_logo.Height/2
designerViews.get("imageview_logo").vw.setTop((int) (0.4*height - (designerViews.get("imageview_logo").vw.getHeight())/2));
//Label_lod.Left = 0.05*width
designerViews.get("label_lod").vw.setLeft((int) (0.05*width));
//Label_lod.Width = 0.95*width - Label_lod.Left
designerViews.get("label_lod").vw.setWidth((int) (0.95*width - (0.05*width)));
//Label_lod.Top = ImageView_logo.Top + ImageView_logo.Height + Label_lod.Left
designerViews.get("label_lod").vw.setTop((int) ((designerViews.get("imageview_logo").vw.getTop())+(designerViews.get("imageview_logo").vw.getHeight())+(0.05*width)));
//Label_lod.Height = ImageView_logo.Top + ImageView_logo.Height + 0.2*width - (ImageView_logo.Top + ImageView_logo.Height + Label_lod.Left)
designerViews.get("label_lod").vw.setHeight((int) ((designerViews.get("imageview_logo").vw.getTop())+(designerViews.get("imageview_logo").vw.getHeight())+0.2*width - ((designerViews.get("imageview_logo").vw.getTop())+(designerViews.get("imageview_logo").vw.getHeight())+(0.05*width))));
//SpinKitView1.Left = 0.45*width
designerViews.get("spinkitview1").vw.setLeft((int) (0.45*width));
//SpinKitView1.Width = Label_nazr.Left - SpinKitView1.Left
designerViews.get("spinkitview1").vw.setWidth((int) ((0.55*width) - (0.45*width)));
//SpinKitView1.Top = Label_lod.Top + Label_lod.Height + 0.03*width
designerViews.get("spinkitview1").vw.setTop((int) ((designerViews.get("label_lod").vw.getTop())+(designerViews.get("label_lod").vw.getHeight())+0.03*width));
//SpinKitView1.Height = Label_lod.Top + Label_lod.Height + 0.13*width - (Label_lod.Top + Label_lod.Height + 0.03*width)
designerViews.get("spinkitview1").vw.setHeight((int) ((designerViews.get("label_lod").vw.getTop())+(designerViews.get("label_lod").vw.getHeight())+0.13*width - ((designerViews.get("label_lod").vw.getTop())+(designerViews.get("label_lod").vw.getHeight())+0.03*width)));
}
}
