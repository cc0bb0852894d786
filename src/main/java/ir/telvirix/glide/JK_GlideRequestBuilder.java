package ir.telvirix.glide;

import anywheresoftware.b4a.BA;

/**
 * Holds one Glide request (a Drawable or a Bitmap request, as JK_Glide built it) until Into hands
 * it its ImageView; Glide then loads the model off the main thread and sets the result on the view.
 */
@BA.ShortName("JK_GlideRequestBuilder")
public class JK_GlideRequestBuilder{
	private com.bumptech.glide.RequestBuilder<?> requestBuilder;

	public JK_GlideRequestBuilder() {
	}
	/**
	 * Must run before Into: until then requestBuilder is null. Returns this so the call can be
	 * chained, e.g. Initialize(rb).Into(iv).
	 */
	public JK_GlideRequestBuilder Initialize(com.bumptech.glide.RequestBuilder<?> rb){
		requestBuilder = rb;
		return this;
	}
	/**
	 * Starts the load into the view, replacing any load Glide had running for that view.
	 */
	public void Into(anywheresoftware.b4a.objects.ImageViewWrapper imgv){
		requestBuilder.into(imgv.getObject());
	}
}
