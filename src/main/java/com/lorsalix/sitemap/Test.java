/*
 * Builds ten entries with priority 1 and default lastmod and changefreq, then writes the sitemap.
 */
package com.lorsalix.sitemap;

public class Test {
		
	public static void main(String[] args) {
		SiteMap siteMap = new SiteMap();
		for(int i=0;i<10;i++)
		{
			siteMap.addUrlInfo("http://shop.example/"+i+"/home.do", null, null, "1");
		}
		// The first argument names the output file, else a fixed path.
		siteMap.generateSiteMap(args.length > 0 ? args[0] : "C:/Documents and Settings/user/Desktop/jbx/Sitemap.xml");
	}
}
