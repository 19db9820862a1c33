/*
 * Compares the whole generated sitemap file character for character against the expected text. It
 * also checks that writing into a folder that does not exist neither throws nor creates the file.
 */
package com.lorsalix.sitemap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WriteSiteMapTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writesEntriesInOrderWithDefaultsAndEscapes() throws Exception {
		SiteMap siteMap = new SiteMap();
		// With null lastmod, changefreq and priority, the expected output uses today's date,
		// "daily" and "0.5".
		siteMap.addUrlInfo("http://shop.example/a", null, null, null);
		// An entry with a null loc is expected to be left out, so only two url elements appear.
		siteMap.addUrlInfo(null, "2024-01-02", "weekly", "0.8");
		// '&' and '<' are expected as &amp; and &lt; in the written loc.
		siteMap.addUrlInfo("http://shop.example/b?x=1&y=<2", "2024-03-04", "monthly", "0.3");
		File file = tmp.newFile("sitemap.xml");
		siteMap.generateSiteMap(file.getPath());

		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		// The expected text uses four-space indents and '\n' line ends, with no newline after the
		// closing urlset tag.
		assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
			+ "<urlset xmlns=\"http://www.sitemaps.org/schemas/sitemap/0.9\">\n"
			+ "    <url>\n"
			+ "        <loc>http://shop.example/a</loc>\n"
			+ "        <lastmod>" + today + "</lastmod>\n"
			+ "        <changefreq>daily</changefreq>\n"
			+ "        <priority>0.5</priority>\n"
			+ "    </url>\n"
			+ "    <url>\n"
			+ "        <loc>http://shop.example/b?x=1&amp;y=&lt;2</loc>\n"
			+ "        <lastmod>2024-03-04</lastmod>\n"
			+ "        <changefreq>monthly</changefreq>\n"
			+ "        <priority>0.3</priority>\n"
			+ "    </url>\n"
			+ "</urlset>", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
	}

	@Test
	public void writeToMissingFolderThrowsNothingAndWritesNoFile() throws Exception {
		SiteMap siteMap = new SiteMap();
		siteMap.addUrlInfo("http://shop.example/a", null, null, null);
		// Only the temporary root exists; the "missing" subfolder is never created.
		File file = new File(tmp.getRoot(), "missing/sitemap.xml");
		siteMap.generateSiteMap(file.getPath());
		assertFalse(file.exists());
	}
}
