/*
 * Maps one RSS item element to a Serializable object through Simple XML annotations, with title
 * and description required and link, thumbnail and pubDate optional. Two helpers turn raw fields
 * into display values: the description is parsed as HTML into a Spanned, and the thumbnail URL is
 * flattened to a plain string with an empty fallback.
 */
package com.fenlanix.media.videoplatform.usecase.newslist;

import android.text.Html;
import android.text.Spanned;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false lets the parser skip child elements of an item that this class does not map.
 */
@Root(name = "item", strict = false)
public class NewsItem implements Serializable {

    @Element(name="title")
    public String title;

    @Element(name="description")
    public String description;

    @Element(name="link", required = false)
    public String link;

    @Element(name="thumbnail", required = false)
    public Thumbnail thumbnail;

    @Element(name="pubDate", required = false)
    public String pubDate;


    public Spanned getHtmlDescription() {
        // Null guard so Html.fromHtml is never handed a missing description; callers get null back
        // instead.
        if ( description == null ) {
            return null;
        }
        return Html.fromHtml(description);
    }

    public String getPreviewImage() {
        // A missing thumbnail element and one without a url both yield "", so callers always get a
        // non-null string.
        if ( thumbnail == null || thumbnail.url == null ) {
            return "";
        }

        return thumbnail.url;
    }

    public NewsItem() {}

    public NewsItem(@Element(name="title") String title, @Element(name="description") String description,
                    @Element(name="link") String link, @Element(name="thumbnail") Thumbnail thumbnail,
                    @Element(name="pubDate") String pubDate) {

        this.title = title;
        this.description = description;
        this.link = link;
        this.thumbnail = thumbnail;
        this.pubDate = pubDate;

    }
}
