/*
 * Runs the package's Test program with an output path as its only argument, then parses the file
 * it wrote through the JiBX binding. The check expects ten entries numbered 0 to 9, each with
 * today's date, "daily" and priority "1".
 */
package com.lorsalix.sitemap;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.jibx.runtime.BindingDirectory;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

public class TestProgramTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Fully qualified because the Test class in this package hides org.junit.Test.
	 */
	@org.junit.Test
	public void writesTenUrlsToFileNamedByFirstArgument() throws Exception {
		File file = new File(tmp.getRoot(), "Sitemap.xml");
		Test.main(new String[] { file.getPath() });

		SiteMap read = (SiteMap)BindingDirectory.getFactory(SiteMap.class).createUnmarshallingContext()
			.unmarshalDocument(new FileInputStream(file), null);
		ArrayList<SiteUrl> urls = read.getSiteUrls();
		// Uses the same yyyy-MM-dd pattern as the expected lastmod value.
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		assertEquals(10, urls.size());
		for (int i = 0; i < 10; i++) {
			SiteUrl url = urls.get(i);
			assertEquals("http://shop.example/" + i + "/home.do", url.getLoc());
			assertEquals(today, url.getLastmod());
			assertEquals("daily", url.getChangefreq());
			assertEquals("1", url.getPriority());
		}
	}
}
