/*
 * Root of the parsed RSS document: the items and the title are both read from inside the channel
 * element, and only the item list is exposed through a getter.
 */
package com.fenlanix.media.videoplatform.usecase.newslist;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "rss", strict = false)
public class NewsRSSFeed {

    /**
     * inline=true matches repeated item siblings directly under channel rather than a wrapping
     * list element.
     */
    @ElementList(name="item", inline=true)
    @Path("channel")
    private List<NewsItem> newsItemList;

    @Element(name="title")
    @Path("channel")
    private String channelTitle;


    public List<NewsItem> getNewsItemList() {
        return newsItemList;
    }

}
