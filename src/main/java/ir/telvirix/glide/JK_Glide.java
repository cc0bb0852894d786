/*
 * Exposes Glide image loading to B4A code through one object that holds the application's Glide
 * instance and its request manager. With() and asBitmap() hand that manager to a LoadFrom. The
 * Load methods of LoadFrom, and the top-level Load, turn a source into a Glide request, wrap it in
 * a new JK_GlideRequestBuilder and return it for further setup. The inner RequestManager class
 * pauses, resumes, clears and sets default options on the same manager, while the cache and memory
 * methods act on the Glide singleton. Integration.Volley swaps the network loader and refetches
 * the manager, so later calls use the new one.
 */
package ir.telvirix.glide;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import anywheresoftware.b4a.BA;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.bumptech.glide.integration.volley.VolleyUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import ir.telvirix.volleyplus.JK_VolleyPlus;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;

@BA.Version(4.11f)
@BA.ShortName("JK_Glide")
@BA.Author("Example Author")

public class JK_Glide{
	/**
	 * Set inside the initializer of glide below; field initializers run in textual order, so this
	 * already holds the application context when reqmanager is built from it.
	 */
	private Context context;
	/**
	 * Static, so every instance and every Load call writes here; it holds only the builder made
	 * most recently.
	 */
	private static JK_GlideRequestBuilder requestBuilder;
	private Glide glide =  Glide.get(context = BA.applicationContext);
	/**
	 * Fetched for the application context, so its lifecycle follows the application rather than an
	 * activity; Volley() replaces it, and code that reads this field afterwards sees the new
	 * manager.
	 */
	private com.bumptech.glide.RequestManager reqmanager = Glide.get(context).
	  getRequestManagerRetriever().get(context);
	
	public Integration Integration(){
		return new Integration();
	}
	public RequestManager RequestManager(){
		return new RequestManager();
	}
	public LoadFrom With(){
		// LoadFrom keeps the manager passed here, so a LoadFrom created before Volley() goes on
		// using the old manager.
		return new LoadFrom(reqmanager);
	}
	public JK_GlideRequestBuilder Load(Object model){
		requestBuilder = new JK_GlideRequestBuilder();
		// Goes straight to reqmanager.load, so the request decodes to Glide's default Drawable,
		// unlike requests made through asBitmap().
		return requestBuilder.Initialize(reqmanager.load(model));
	}
	public android.graphics.drawable.Drawable GetDrawable(anywheresoftware.b4a.objects.ImageViewWrapper imgv){
		return imgv.getObject().getDrawable();
	}
	public android.graphics.Bitmap GetBitmap(anywheresoftware.b4a.objects.ImageViewWrapper imgv){
		// Requires the view to show a BitmapDrawable: another drawable type throws
		// ClassCastException, and a view with no drawable gives null, whose getBitmap call throws
		// NullPointerException.
		return ((BitmapDrawable)GetDrawable(imgv)).getBitmap();
	}
	public class RequestManager{
		/**
		 * Each method reads the outer reqmanager field at call time and returns this so calls can
		 * be chained.
		 */
		public RequestManager ApplyDefaultRequestOptions(JK_GlideRequestOptions requestOptions){
			reqmanager.applyDefaultRequestOptions(requestOptions.Export());
			return this;
		}
		public RequestManager Clear(android.view.View view){
			reqmanager.clear(view);
			return this;
		}
		public RequestManager SetDefaultRequestOptions(JK_GlideRequestOptions requestOptions){
			reqmanager.setDefaultRequestOptions(requestOptions.Export());
			return this;
		}
		public RequestManager PauseAllRequests(){
			reqmanager.pauseAllRequests();
			return this;
		}
		public RequestManager PauseRequests(){
			reqmanager.pauseRequests();
			return this;
		}
		
		public RequestManager PauseRequestsRecursive(){
			reqmanager.pauseRequestsRecursive();
			return this;
		}
		public RequestManager ResumeRequests(){
			reqmanager.resumeRequests();
			return this;
		}
		public RequestManager ResumeRequestsRecursive(){
			reqmanager.resumeRequestsRecursive();
			return this;
		}
		public boolean isPaused(){
			return reqmanager.isPaused();
		}
	}
	public  class LoadFrom{
		com.bumptech.glide.RequestManager requestManager;
		/**
		 * False unless set by the two-argument constructor; when true every Load method goes
		 * through asBitmap() so the request yields a Bitmap instead of a Drawable.
		 */
		boolean isBitmap;
		public LoadFrom(com.bumptech.glide.RequestManager requestManager) {
			this.requestManager = requestManager;
		}
		public LoadFrom(com.bumptech.glide.RequestManager requestManager, boolean isBitmap) {
			this.requestManager = requestManager;
			this.isBitmap = isBitmap;
		}
		public JK_GlideRequestBuilder LoadString(java.lang.String model){
			requestBuilder = new JK_GlideRequestBuilder();
			// Each Load method makes a new builder, stores it in the shared static field and
			// returns what Initialize returns.
			return 	requestBuilder.Initialize(isBitmap? requestManager.asBitmap().load(model) : requestManager.load(model));
		}
		public JK_GlideRequestBuilder LoadByte(byte[] model){
			requestBuilder = new JK_GlideRequestBuilder();
			return 	requestBuilder.Initialize(isBitmap? requestManager.asBitmap().load(model) : requestManager.load(model));
		}
		public JK_GlideRequestBuilder LoadDrawable(android.graphics.drawable.Drawable model){
			requestBuilder = new JK_GlideRequestBuilder();
			return 	requestBuilder.Initialize(isBitmap? requestManager.asBitmap().load(model) : requestManager.load(model));
		}
		public JK_GlideRequestBuilder LoadBitmap(android.graphics.Bitmap model){
			requestBuilder = new JK_GlideRequestBuilder();
			return 	requestBuilder.Initialize(isBitmap? requestManager.asBitmap().load(model) : requestManager.load(model));
		}
		public JK_GlideRequestBuilder LoadFile(java.lang.String Dir, java.lang.String FileName){
			requestBuilder = new JK_GlideRequestBuilder();
			return requestBuilder.Initialize(isBitmap? requestManager.asBitmap().load(new File(Dir, FileName)): requestManager.load(new File(Dir, FileName)));
		}
		
		// Uses the unpacked virtual assets folder when one is set, otherwise the android_asset path
		private String getRealPath(String fileName) throws IOException {
			if (anywheresoftware.b4a.objects.streams.File.virtualAssetsFolder != null)
				return anywheresoftware.b4a.objects.streams.File.Combine(anywheresoftware.b4a.objects.streams.File.virtualAssetsFolder, anywheresoftware.b4a.objects.streams.File.getUnpackedVirtualAssetFile(fileName));
			else
				return "file:///android_asset/" + fileName;
		}
		
		public JK_GlideRequestBuilder LoadAssets(java.lang.String FileName) throws IOException{
			requestBuilder = new JK_GlideRequestBuilder();
			return 	requestBuilder.Initialize(isBitmap? requestManager.asBitmap().load(getRealPath(FileName)) : requestManager.load(getRealPath(FileName)));
		}
		private int GetResourceId(java.lang.String ResourceType, java.lang.String ResourceName){
			// getIdentifier returns 0 when no resource of that type and name exists in this
			// package.
			return  BA.applicationContext.getResources().getIdentifier(ResourceName, ResourceType, BA.packageName);
		}
		public JK_GlideRequestBuilder LoadResource(java.lang.String ResourceName) throws IOException{
			requestBuilder = new JK_GlideRequestBuilder();
			// Only the drawable type is searched; a missing name gives id 0, which getDrawable
			// rejects with Resources.NotFoundException before Glide sees the request.
			return 	requestBuilder.Initialize(isBitmap?
				requestManager.asBitmap().load(BA.applicationContext.getResources().getDrawable(GetResourceId("drawable", ResourceName)))
				: requestManager.load(BA.applicationContext.getResources().getDrawable(GetResourceId("drawable", ResourceName))));
		}
		
		public JK_GlideRequestBuilder LoadURL(java.lang.String URL) throws MalformedURLException{
			requestBuilder = new JK_GlideRequestBuilder();
			// The string is parsed before the request is made, so a value without a known
			// protocol, such as "example/img.png", throws MalformedURLException here.
			return 	requestBuilder.Initialize(isBitmap?
				requestManager.asBitmap().load(new java.net.URL(URL))
				: requestManager.load(new java.net.URL(URL)));
		}
		public JK_GlideRequestBuilder LoadURI(java.lang.String URI) throws MalformedURLException{
			requestBuilder = new JK_GlideRequestBuilder();
			// Uri.parse does not validate its input, so a bad string fails later inside Glide's
			// load rather than here.
			return 	requestBuilder.Initialize(isBitmap?
				requestManager.asBitmap().load(Uri.parse(URI))
				: requestManager.load(Uri.parse(URI)));
		}
		public JK_GlideRequestBuilder LoadObject(java.lang.Object Object) {
			requestBuilder = new JK_GlideRequestBuilder();
			return 	requestBuilder.Initialize(isBitmap?
				requestManager.asBitmap().load(Object)
				: requestManager.load(Object));
		}
		
	}
	public LoadFrom asBitmap(){
		return new LoadFrom(reqmanager, true);
	}
	public String getPhotoCacheDir(){
		return Glide.getPhotoCacheDir(context).getPath();
	}
	public void ClearDiskCache(){
		// Glide clears its disk cache only off the main thread.
		new Thread(glide::clearDiskCache).start();
	}
	public void ClearMemory(){
		glide.clearMemory();
	}
	public void setMemoryCategory(String category){
		// The string must match a MemoryCategory constant name exactly, such as "HIGH"; otherwise
		// valueOf throws IllegalArgumentException.
		glide.setMemoryCategory(MemoryCategory.valueOf(category));
	}
	public void setTrimMemory(int level){
		// level is an Android trim-memory level as passed to onTrimMemory; Glide shrinks its
		// caches according to it.
		glide.trimMemory(level);
	}
	public class Integration{
		public void Volley(){
			try {
				// If the JK_VolleyPlus class is missing at runtime, the JVM raises
				// NoClassDefFoundError on this line, caught below.
				if(new JK_VolleyPlus().HaveVolley()){
					// Replaces the GlideUrl to InputStream loader so that network URLs are fetched
					// through Volley.
					glide.getRegistry()
					.replace(GlideUrl.class, InputStream.class,
					new VolleyUrlLoader.Factory(context));
					// Refetched so that With(), Load and the inner RequestManager pick up the
					// manager after the registry change.
					reqmanager = glide.getRequestManagerRetriever().get(context);
				}
			}
			catch (NoClassDefFoundError e){
				// Only logs two lines and returns; Glide keeps its default network loader.
				BA.LogError("Shoma Library JK_VolleyPlus Ra Nadarid.");
				BA.LogError("Glide Bedon Estefade Az Volley Edame Khahad Dad.");
			}
		}
	}
}
