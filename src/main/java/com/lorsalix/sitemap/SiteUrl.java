/*
 * Holds one sitemap entry as four strings and maps them to the elements loc, lastmod, changefreq
 * and priority in the sitemap namespace. Unmarshalling reads those elements in that fixed order,
 * and marshalling writes them in the same order, so the two stay symmetric. The fields are
 * package-private, which lets SiteMap.addUrlInfo set them directly without the setters.
 */
package com.lorsalix.sitemap;

/** Java JiBX mapped class (version 1.2.2).
 */

public class SiteUrl
{
	String loc;
	String lastmod;
	String changefreq;
	String priority;
	public String getLoc() {
		return loc;
	}
	public void setLoc(String loc) {
		this.loc = loc;
	}
	public String getLastmod() {
		return lastmod;
	}
	public void setLastmod(String lastmod) {
		this.lastmod = lastmod;
	}
	public String getChangefreq() {
		return changefreq;
	}
	public void setChangefreq(String changefreq) {
		this.changefreq = changefreq;
	}
	public String getPriority() {
		return priority;
	}
	public void setPriority(String priority) {
		this.priority = priority;
	}
	
	
    /** Generate new empty object if needed. */
    
    public static SiteUrl JiBX_mapping_newinstance_1_0(SiteUrl obj,
        org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Reuses the given instance when there is one, so its values are overwritten in place.
        return ((obj==null) ? (new SiteUrl()) : obj);
    }
    
    /** Unmarshal the object data. */
    
    public static SiteUrl JiBX_mapping_unmarshal_1_0(SiteUrl obj,
        org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        
        // unmarshal bound object data
        ctx.pushTrackedObject(obj);
        // Each call expects the named element next, so input whose order differs from this
        // sequence fails with a JiBXException.
        obj.loc = ctx.parseElementText("http://www.sitemaps.org/schemas/sitemap/0.9", "loc");
        obj.lastmod = ctx.parseElementText("http://www.sitemaps.org/schemas/sitemap/0.9", "lastmod");
        obj.changefreq = ctx.parseElementText("http://www.sitemaps.org/schemas/sitemap/0.9", "changefreq");
        obj.priority = ctx.parseElementText("http://www.sitemaps.org/schemas/sitemap/0.9", "priority");
        ctx.popObject();
        return obj;
    }
    
    /** Bind object data in instance of this class. */
    
    public static void JiBX_mapping_marshal_1_0(SiteUrl obj,
        org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        
        // perform object marshalling
        ctx.pushObject(obj);
        // The chained calls write the four elements in the same order they are read back, which
        // keeps round trips consistent.
        ctx.element(3, "loc", obj.loc)
            .element(3, "lastmod", obj.lastmod)
            .element(3, "changefreq", obj.changefreq)
            .element(3, "priority", obj.priority);
        ctx.popObject();
    }
}
