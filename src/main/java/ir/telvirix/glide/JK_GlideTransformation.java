package ir.telvirix.glide;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;

import com.bumptech.glide.load.Transformation;

/**
 * The transformations a JK_GlideRequestOptions applies through Transform or OptionalTransform:
 * the caller adds Glide transformations (CenterCrop, CircleCrop, RoundedCorners...) to
 * MultiTransformationList.getList(). One entry is applied as it is; several are applied in order as
 * a MultiTransformation.
 */
@BA.ShortName("JK_GlideTransformation")
public class JK_GlideTransformation{
	public TransformationList MultiTransformationList;

	public JK_GlideTransformation() {
		// Created here so MultiTransformationList is not null on a new instance. The field is
		// public and can still be replaced.
		MultiTransformationList = new TransformationList();
	}

	@BA.ShortName("JK_GlideTransformationList")
	public static class TransformationList{
		/**
		 * Final, so the object getList hands out stays the one Transform reads.
		 */
		private final java.util.List<Transformation<Bitmap>> list = new java.util.ArrayList<Transformation<Bitmap>>();

		/**
		 * The live list: what is added here is what Transform applies.
		 */
		public java.util.List<Transformation<Bitmap>> getList(){
			return list;
		}
	}
}
