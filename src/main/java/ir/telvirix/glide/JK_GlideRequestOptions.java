/*
 * Holds one Glide RequestOptions and lets B4A code build it up through chained calls. Each call
 * applies one Glide setting and stores the object Glide returns back in the RequestOptions field.
 * Settings that Glide takes as enums arrive as strings and are matched case-sensitively; any
 * unmatched or null string falls back to a fixed default. Transform and OptionalTransform read the
 * transformations collected in a JK_GlideTransformation. Export hands the current options to
 * Glide, for example as the request manager's default options.
 */
package ir.telvirix.glide;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

@BA.ShortName("JK_GlideRequestOptions")
public class JK_GlideRequestOptions{
	/**
	 * Reassigned by every setter because Glide may hand back a clone instead of the same object,
	 * e.g. after AutoClone; keeping the returned value means the wrapper holds the latest
	 * settings.
	 */
	public 	com.bumptech.glide.request.RequestOptions RequestOptions;
	
	public JK_GlideRequestOptions() {
		RequestOptions = new com.bumptech.glide.request.RequestOptions();
		// TR is set here, but Transform and OptionalTransform take their own parameter of the same
		// name and do not read this field.
		TR = new JK_GlideTransformation();
	}
	public JK_GlideRequestOptions CenterCrop(){
		RequestOptions = RequestOptions.centerCrop();
		return this;
	}
	public JK_GlideRequestOptions CenterInside(){
		RequestOptions = RequestOptions.centerInside();
		return this;
	}
	public JK_GlideRequestOptions CircleCrop(){
		RequestOptions = RequestOptions.circleCrop();
		return this;
	}
	/**
	 * Matching calls equals on the constant, so null is accepted; a wrong case such as "all" is
	 * not matched and ends in NONE, the same as an unknown value.
	 */
	public JK_GlideRequestOptions DiskCacheStrategy(java.lang.String strategy){
		if("ALL".equals(strategy)){
			RequestOptions = RequestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
			return this;
		}
		if("AUTOMATIC".equals(strategy)){
			RequestOptions = RequestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
			return this;
		}
		if("DATA".equals(strategy)){
			RequestOptions = RequestOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
			return this;
		}
		if("NONE".equals(strategy)){
			RequestOptions = RequestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
			return this;
		}
		if("RESOURCE".equals(strategy)){
			RequestOptions = RequestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
			return this;
		}
		RequestOptions = RequestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
		return this;
	}
	/**
	 * Unmatched strings select DownsampleStrategy.NONE, not DEFAULT; "DEFAULT" must be passed
	 * explicitly to get Glide's default.
	 */
	public JK_GlideRequestOptions DownsampleStrategy(java.lang.String strategy){
		if("AT_LEAST".equals(strategy)){
			RequestOptions = RequestOptions.downsample(DownsampleStrategy.AT_LEAST);
			return this;
		}
		if("AT_MOST".equals(strategy)){
			RequestOptions = RequestOptions.downsample(DownsampleStrategy.AT_MOST);
			return this;
		}
		if("CENTER_INSIDE".equals(strategy)){
			RequestOptions = RequestOptions.downsample(DownsampleStrategy.CENTER_INSIDE);
			return this;
		}
		if("CENTER_OUTSIDE".equals(strategy)){
			RequestOptions = RequestOptions.downsample(DownsampleStrategy.CENTER_OUTSIDE);
			return this;
		}
		if("DEFAULT".equals(strategy)){
			RequestOptions = RequestOptions.downsample(DownsampleStrategy.DEFAULT);
			return this;
		}
		if("FIT_CENTER".equals(strategy)){
			RequestOptions = RequestOptions.downsample(DownsampleStrategy.FIT_CENTER);
			return this;
		}
		RequestOptions = RequestOptions.downsample(DownsampleStrategy.NONE);
		return this;
	}
	/**
	 * Anything but "JPEG" or "WEBP", including null or "png", selects PNG.
	 */
	public JK_GlideRequestOptions EncodeFormat(java.lang.String EncodeFormat){
		if("JPEG".equals(EncodeFormat)){
			RequestOptions = RequestOptions.encodeFormat(Bitmap.CompressFormat.JPEG);
			return this;
		}
		if("WEBP".equals(EncodeFormat)){
			RequestOptions = RequestOptions.encodeFormat(Bitmap.CompressFormat.WEBP);
			return this;
		}
		RequestOptions = RequestOptions.encodeFormat(Bitmap.CompressFormat.PNG);
		return this;
	}
	
	public JK_GlideRequestOptions Quality(int quality){
		// Applies when Glide encodes bitmaps in the format chosen by EncodeFormat.
		RequestOptions = RequestOptions.encodeQuality(quality);
		return this;
	}
	public JK_GlideRequestOptions ErrorDrawable(android.graphics.drawable.Drawable drawable){
		RequestOptions = RequestOptions.error(drawable);
		return this;
	}
	public JK_GlideRequestOptions Placeholder(android.graphics.drawable.Drawable drawable){
		RequestOptions = RequestOptions.placeholder(drawable);
		return this;
	}
	public JK_GlideRequestOptions Frame(long frameTimeMicros){
		// Time in microseconds of the video frame to decode, e.g. 2000000 for the frame at two
		// seconds.
		RequestOptions = RequestOptions.frame(frameTimeMicros);
		return this;
	}
	public JK_GlideTransformation TR;
	/**
	 * A set with exactly one entry is applied directly. Any other size, including zero, is wrapped
	 * in a MultiTransformation, which fails when the list is empty.
	 */
	public JK_GlideRequestOptions Transform(JK_GlideTransformation TR){
		// Size is read from the parameter passed in; a set with two transformations, for example,
		// is combined into one MultiTransformation that runs them in list order.
		if(TR.MultiTransformationList.getList().size() == 1){
			RequestOptions = RequestOptions.transform(TR.MultiTransformationList.getList().get(0));
			return this;
		}
		RequestOptions = RequestOptions.transform(new com.bumptech.glide.load.MultiTransformation(TR.MultiTransformationList.getList()));
		return this;
	}
	public JK_GlideRequestOptions OptionalTransform(JK_GlideTransformation TR){
		// Same size rule as Transform, but Glide skips an optional transformation for resource
		// types that have no matching transformation instead of failing.
		if(TR.MultiTransformationList.getList().size() == 1){
			RequestOptions = RequestOptions.optionalTransform(TR.MultiTransformationList.getList().get(0));
			return this;
		}
		RequestOptions = RequestOptions.optionalTransform(new com.bumptech.glide.load.MultiTransformation(TR.MultiTransformationList.getList()));
		return this;
	}
	public JK_GlideRequestOptions Format(java.lang.String DecodeFormat){
		if("PREFER_ARGB_8888".equals(DecodeFormat)){
			RequestOptions = RequestOptions.format(com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888);
			return this;
		}
		if("PREFER_RGB_565".equals(DecodeFormat)){
			RequestOptions = RequestOptions.format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565);
			return this;
		}
		// Any other string, including null, selects DecodeFormat.DEFAULT.
		RequestOptions = RequestOptions.format(com.bumptech.glide.load.DecodeFormat.DEFAULT);
		return this;
	}
	public JK_GlideRequestOptions FitCenter(){
		RequestOptions = RequestOptions.fitCenter();
		return this;
	}
	public JK_GlideRequestOptions DontAnimate(){
		RequestOptions = RequestOptions.dontAnimate();
		return this;
	}
	public JK_GlideRequestOptions DontTransform(){
		RequestOptions = RequestOptions.dontTransform();
		return this;
	}
	public JK_GlideRequestOptions TimeOut(int timeoutMs){
		RequestOptions = RequestOptions.timeout(timeoutMs);
		return this;
	}
	public JK_GlideRequestOptions Override(int size){
		// One value serves as both width and height, so 200 requests a 200 by 200 target.
		RequestOptions = RequestOptions.override(size);
		return this;
	}
	public JK_GlideRequestOptions Override2(int width, int height){
		RequestOptions = RequestOptions.override(width,height);
		return this;
	}
	public JK_GlideRequestOptions SizeMultiplier(float sizeMultiplier){
		// Glide accepts only values from 0 to 1 and throws IllegalArgumentException otherwise; 0.5
		// loads at half the target size.
		RequestOptions = RequestOptions.sizeMultiplier(sizeMultiplier);
		return this;
	}
	public JK_GlideRequestOptions Priority(java.lang.String Priority){
		if("HIGH".equals(Priority)){
			RequestOptions = RequestOptions.priority(com.bumptech.glide.Priority.HIGH);
			return this;
		}
		if("IMMEDIATE".equals(Priority)){
			RequestOptions = RequestOptions.priority(com.bumptech.glide.Priority.IMMEDIATE);
			return this;
		}
		if("LOW".equals(Priority)){
			RequestOptions = RequestOptions.priority(com.bumptech.glide.Priority.LOW);
			return this;
		}
		// "NORMAL" and every unmatched string fall through to NORMAL.
		RequestOptions = RequestOptions.priority(com.bumptech.glide.Priority.NORMAL);
		return this;
	}
	public JK_GlideRequestOptions Signature(java.lang.Object obj){
		// Wrapping obj in ObjectKey adds it to the cache key, so a changed obj, such as a new file
		// timestamp, forces a fresh load instead of a cache hit.
		RequestOptions = RequestOptions.signature(new com.bumptech.glide.signature.ObjectKey(obj));
		return this;
	}
	public JK_GlideRequestOptions Theme(android.content.res.Resources.Theme Theme){
		RequestOptions = RequestOptions.theme(Theme);
		return this;
	}
	public JK_GlideRequestOptions SkipMemoryCache(boolean skip){
		RequestOptions = RequestOptions.skipMemoryCache(skip);
		return this;
	}
	public JK_GlideRequestOptions FallBack(android.graphics.drawable.Drawable drawable){
		RequestOptions = RequestOptions.fallback(drawable);
		return this;
	}
	public JK_GlideRequestOptions Lock(){
		// After Lock, Glide throws IllegalStateException on further changes unless AutoClone is
		// set, in which case each change works on a clone.
		RequestOptions = RequestOptions.lock();
		return this;
	}
	public JK_GlideRequestOptions OnlyRetrieveFromCache(boolean flag){
		// With true, a request whose result is not already cached fails instead of loading from
		// the source.
		RequestOptions = RequestOptions.onlyRetrieveFromCache(flag);
		return this;
	}
	public JK_GlideRequestOptions OptionalCenterCrop(){
		RequestOptions = RequestOptions.optionalCenterCrop();
		return this;
	}
	public JK_GlideRequestOptions OptionalCenterInside(){
		RequestOptions = RequestOptions.optionalCenterInside();
		return this;
	}
	public JK_GlideRequestOptions OptionalCircleCrop(){
		RequestOptions = RequestOptions.optionalCircleCrop();
		return this;
	}
	public JK_GlideRequestOptions OptionalFitCenter(){
		RequestOptions = RequestOptions.optionalFitCenter();
		return this;
	}

	public com.bumptech.glide.request.RequestOptions Export(){
		// Returns the held object itself, so unless AutoClone or Clone intervenes, later setters
		// on this wrapper also change what was exported.
		return RequestOptions;
	}
	public JK_GlideRequestOptions AutoClone(){
		RequestOptions = RequestOptions.autoClone();
		return this;
	}
	
	public JK_GlideRequestOptions Clone(){
		// Detaches this wrapper from any previously exported object; a clone of locked options is
		// no longer locked.
		RequestOptions = RequestOptions.clone();
		return this;
	}
	
	public JK_GlideRequestOptions Apply(JK_GlideRequestOptions Options){
		// Settings made on Options overwrite those here where both exist; settings present only
		// here are kept.
		RequestOptions = RequestOptions.apply(Options.RequestOptions);
		return this;
	}

	public JK_GlideRequestOptions UseAnimationPool(boolean flag) {
		RequestOptions = RequestOptions.useAnimationPool(flag);
		return this;
	}

	public JK_GlideRequestOptions UseUnlimitedSourceGeneratorsPool(boolean flag) {
		RequestOptions = RequestOptions.useUnlimitedSourceGeneratorsPool(flag);
		return this;
	}

	public JK_GlideRequestOptions DisallowHardwareConfig() {
		// Keeps Glide from decoding into hardware bitmaps, whose pixels cannot be read or drawn to
		// a software canvas.
		RequestOptions = RequestOptions.disallowHardwareConfig();
		return this;
	}

}
