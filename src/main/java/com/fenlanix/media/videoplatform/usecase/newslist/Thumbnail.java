package com.fenlanix.media.videoplatform.usecase.newslist;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * An item's thumbnail, e.g. {@code <media:thumbnail width="240" height="135" url="..."/>}. The
 * parser matches the local name, so the media prefix is ignored; other attributes are skipped.
 */
@Root(name = "thumbnail", strict = false)
public class Thumbnail implements Serializable {

    @Attribute(name = "url", required = false)
    public String url;
}
