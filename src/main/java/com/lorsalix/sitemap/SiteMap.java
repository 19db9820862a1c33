/*
 * Collects sitemap URL entries in memory and writes them as one UTF-8 XML file through a JiBX
 * binding. addUrlInfo fills any null field with a default, where lastmod defaults to the date
 * taken when the object was built, and then appends a SiteUrl to the list. generateSiteMap looks
 * up the binding for this class and marshals the whole object, and the JiBX hooks below hand the
 * list to JiBX_mappingMungeAdapter. Each marshal or unmarshal step pushes this object on the
 * context stack first and pops it afterwards.
 */
package com.lorsalix.sitemap;

import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.apache.log4j.Logger;
import org.jibx.runtime.BindingDirectory;
import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.JiBXException;

/** Java JiBX mapped class (version 1.2.2).
 */

public class SiteMap implements org.jibx.runtime.IUnmarshallable, org.jibx.runtime.IMarshallable
{
	/**
	 * Entries in the order they were added; setSiteUrls swaps the list reference itself.
	 */
	ArrayList<SiteUrl> siteUrls;
	String defaultChangefreq = "daily";
	String defaultPriority = "0.5";
	/**
	 * Set once in the constructor, so a SiteMap kept past midnight still stamps the earlier day.
	 */
	String defaultLastmod;
	private static Logger LOG=Logger.getLogger(SiteMap.class);
	
	public SiteMap(){
		siteUrls = new ArrayList<SiteUrl>();
        // Formatted in the JVM's default time zone, as year-month-day digits.
        SimpleDateFormat dtformat = new SimpleDateFormat("yyyy-MM-dd");
		defaultLastmod = dtformat.format(new Date());
	}
	public ArrayList<SiteUrl> getSiteUrls() {
		return siteUrls;
	}

	public void setSiteUrls(ArrayList<SiteUrl> siteUrls) {
		this.siteUrls = siteUrls;
	}

	public void addUrlInfo (String loc, String lastmod, String changefreq, String priority)
	{		 
		// A null loc adds nothing and reports nothing; an empty string is not null and is added.
		if(loc!=null){
			SiteUrl surl = new SiteUrl();
        	// Only null picks a default, so empty strings are stored as given; for example ("a",
        	// null, null, "1") stores changefreq daily, today's lastmod and priority 1.
        	if(changefreq==null){
        		changefreq = defaultChangefreq;
        	}
        	if(lastmod==null){
        		lastmod = defaultLastmod;
        	}
        	if(priority==null){
        		priority = defaultPriority;
        	}
        	surl.changefreq = changefreq;
        	surl.loc = loc;
        	surl.lastmod = lastmod;
        	surl.priority = priority;
        	siteUrls.add(surl);
		}
	}

	/**
	 * Failures are logged and not rethrown, so the caller cannot tell whether the file was
	 * written.
	 */
	public void generateSiteMap (String fileName)
	{
		LOG.info ("Started sitemap generator and total urls are "+ siteUrls.size());
		try {
			// A JiBXException from this lookup or from marshalling goes to the first catch below.
			IBindingFactory bfact = BindingDirectory.getFactory(SiteMap.class);
			IMarshallingContext mctx = bfact.createMarshallingContext();
			// Each nesting level of the output is indented by four spaces.
			mctx.setIndent(4);
			// The marshaller closes the stream when the document ends; a failure closes it here.
			try (FileOutputStream out = new FileOutputStream(fileName)) {
				// The null argument leaves the standalone flag out of the XML declaration.
				mctx.marshalDocument(this, "UTF-8", null, out);
			}
		} catch (JiBXException e) {
			LOG.error(" Unable to generate SiteMap file "+e);
		} catch (IOException e) {
			LOG.error(" Unable to generate SiteMap file "+e);
		}
	}
		
    /** Generate new empty object if needed. */
    
    public static SiteMap JiBX_mapping_newinstance_1_0(SiteMap obj,
        org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // A caller-supplied instance is reused; otherwise the constructor gives an empty list and
        // today's lastmod.
        return ((obj==null) ? (new SiteMap()) : obj);
    }
    
    /** Unmarshal the bound object data. */
    
    public static SiteMap JiBX_mapping_unmarshal_1_0(SiteMap obj,
        org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        
        // unmarshal main structure data
        ctx.pushTrackedObject(obj);
        // The field takes whatever list the adapter returns, built on the existing list if there
        // is one.
        obj.siteUrls = com.lorsalix.sitemap.JiBX_mappingMungeAdapter.JiBX_mapping_unmarshal_1_0(com.lorsalix.sitemap.JiBX_mappingMungeAdapter.JiBX_mapping_newinstance_1_0(obj.siteUrls, ctx), ctx);
        // Must balance the push above so the context stack stays in step.
        ctx.popObject();
        return obj;
    }
    
    /** Access method to construct the object. */
    public void unmarshal(org.jibx.runtime.IUnmarshallingContext uctx) throws org.jibx.runtime.JiBXException {
        // The unmarshaller registered under this class name fills this same instance.
        uctx.getUnmarshaller("com.lorsalix.sitemap.SiteMap").unmarshal(this, uctx);
    }
    
    /** Binding factories for this class. */
    public static final String JiBX_bindingList = "|com.lorsalix.sitemap.JiBX_mappingFactory|";
    
    /** Access method for name of target object class. */
    public String JiBX_getName() {
        return "com.lorsalix.sitemap.SiteMap";
    }
    
    /** Access method for name of mapped class. */
    public String JiBX_className() {
        return "com.lorsalix.sitemap.SiteMap";
    }
    
    /** Bind object data in instance of this class. */
    
    public static void JiBX_mapping_marshal_1_0(SiteMap obj,
        org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        
        // perform object marshalling
        ctx.pushObject(obj);
        // This runs between push and pop, so the list's entries are marshalled with this SiteMap
        // as the current object.
        com.lorsalix.sitemap.JiBX_mappingMungeAdapter.JiBX_mapping_marshal_1_0(obj.siteUrls, ctx);
        ctx.popObject();
    }
    
    /** Access method to marshal the object. */
    public void marshal(org.jibx.runtime.IMarshallingContext mctx) throws org.jibx.runtime.JiBXException {
        // Delegates to the marshaller registered under the class name, which ends in the static
        // method above.
        mctx.getMarshaller("com.lorsalix.sitemap.SiteMap").marshal(this, mctx);
    }
}
