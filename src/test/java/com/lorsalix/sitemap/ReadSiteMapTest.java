/*
 * Checks that sitemap XML written by SiteMap.generateSiteMap reads back through the JiBX binding,
 * both into a new SiteMap and appended to one that already holds entries, and that the binding
 * rejects documents missing the sitemap namespace or a lastmod element. Each read gets its own
 * unmarshalling context from context(), and written files live in a per-test temporary folder.
 */
package com.lorsalix.sitemap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

import org.jibx.runtime.BindingDirectory;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReadSiteMapTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Builds a fresh context on every call, because the append check below binds a document to its
	 * own context before unmarshalling.
	 */
	private static IUnmarshallingContext context() throws JiBXException {
		return BindingDirectory.getFactory(SiteMap.class).createUnmarshallingContext();
	}

	/**
	 * All four fields are compared as strings, so priority "0.8" must come back as exactly "0.8".
	 */
	private static void assertUrl(SiteUrl url, String loc, String lastmod, String changefreq, String priority) {
		assertEquals(loc, url.getLoc());
		assertEquals(lastmod, url.getLastmod());
		assertEquals(changefreq, url.getChangefreq());
		assertEquals(priority, url.getPriority());
	}

	@Test
	public void readsWrittenSiteMapBackIntoNewAndExistingSiteMap() throws Exception {
		SiteMap written = new SiteMap();
		written.addUrlInfo("http://shop.example/a", "2024-01-02", "weekly", "0.8");
		written.addUrlInfo("http://shop.example/b?x=1&y=2", "2024-03-04", "monthly", "0.3");
		File file = tmp.newFile("sitemap.xml");
		written.generateSiteMap(file.getPath());

		SiteMap read = (SiteMap)context().unmarshalDocument(new FileInputStream(file), null);
		ArrayList<SiteUrl> urls = read.getSiteUrls();
		// The second loc contains '&', so this read also proves the escaped form is restored on
		// parsing.
		assertEquals(2, urls.size());
		assertUrl(urls.get(0), "http://shop.example/a", "2024-01-02", "weekly", "0.8");
		assertUrl(urls.get(1), "http://shop.example/b?x=1&y=2", "2024-03-04", "monthly", "0.3");

		SiteMap existing = new SiteMap();
		existing.addUrlInfo("http://shop.example/first", "2023-05-06", "yearly", "0.1");
		IUnmarshallingContext ctx = context();
		// setDocument must come before unmarshal, since unmarshal reads from whatever document the
		// context holds.
		ctx.setDocument(new FileInputStream(file), null);
		existing.unmarshal(ctx);
		urls = existing.getSiteUrls();
		// One entry that was already there plus two read from the file gives 3, and the order
		// shows read entries go after the existing one.
		assertEquals(3, urls.size());
		assertUrl(urls.get(0), "http://shop.example/first", "2023-05-06", "yearly", "0.1");
		assertUrl(urls.get(1), "http://shop.example/a", "2024-01-02", "weekly", "0.8");
		assertUrl(urls.get(2), "http://shop.example/b?x=1&y=2", "2024-03-04", "monthly", "0.3");
	}

	@Test
	public void rejectsUrlsetWithoutNamespaceAndUrlWithoutLastmod() throws Exception {
		// The first document lacks the xmlns namespace and the second lacks lastmod, so each must
		// be refused.
		String[] documents = {
			"<urlset><url><loc>http://a</loc><lastmod>2024-01-02</lastmod>"
				+ "<changefreq>daily</changefreq><priority>0.5</priority></url></urlset>",
			"<urlset xmlns=\"http://www.sitemaps.org/schemas/sitemap/0.9\"><url><loc>http://a</loc>"
				+ "<changefreq>daily</changefreq><priority>0.5</priority></url></urlset>"
		};
		for (String document : documents) {
			try {
				context().unmarshalDocument(new ByteArrayInputStream(document.getBytes("UTF-8")), null);
				// fail throws an AssertionError rather than a JiBXException, so the catch below
				// does not swallow it.
				fail("accepted " + document);
			} catch (JiBXException e) {
				// expected
			}
		}
	}
}
