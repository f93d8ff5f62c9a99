/*
 * Holds one selectable icon (id, label, drawable resource id, animation flag), read from an XML
 * resource. loadItems opens the parser, hands it to parseItems and closes it afterwards.
 * parseItems walks the events and builds one IconItem per icon-item start tag, in document order
 * and at any depth.
 */
package com.talnezo.battery.addonhost;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.talnezo.battery.IconUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class IconItem {
   private final String itemId;
   private final String label;
   /**
    * Stays 0 when the icon attribute is absent.
    */
   private final int iconRes;
   private final boolean animated;

   public IconItem(String itemId, String label, int icon, boolean animated) {
      this.itemId = itemId;
      this.label = label;
      this.iconRes = icon;
      this.animated = animated;
   }

   /**
    * The parser is closed in finally, so it is released even when parsing throws. A document
    * without icon-item tags yields an empty list.
    */
   public static List<IconItem> loadItems(Resources res, int arrayId) throws XmlPullParserException {
      ArrayList<IconItem> list = new ArrayList<IconItem>();
      XmlResourceParser parser = res.getXml(arrayId);
      try {
         parseItems(res, parser, list);
      } finally {
         parser.close();
      }
      return list;
   }

   public static void parseItems(Resources res, XmlResourceParser parser, List<IconItem> list) throws XmlPullParserException {
      try {
         // The walk starts from the parser's current event, so a parser that has already advanced
         // is read from that point. All other tags and events are skipped.
         for(int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
            switch(eventType) {
            case XmlPullParser.START_TAG:
               String tagName = parser.getName();
               if("icon-item".equals(tagName)) {
                  String iconId = IconUtils.getStringAttribute(parser, "id", res);
                  String label = IconUtils.getStringAttribute(parser, "label", res);
                  // Reads the attribute without a namespace and falls back to 0 when it is
                  // missing.
                  int icon = parser.getAttributeResourceValue(null, "icon", 0);
                  boolean animated = IconUtils.getBooleanAttribute(parser, "animated", res);
                  list.add(new IconItem(iconId, label, icon, animated));
               }
            }
         }

      } catch (IOException e) {
         // IOException from next() is rethrown as XmlPullParserException so callers handle a
         // single type. Only its text is kept.
         throw new XmlPullParserException(e.toString());
      }
   }

   public String getItemId() {
      return this.itemId;
   }

   public int getIconRes() {
      return this.iconRes;
   }

   public boolean isAnimated() {
      return this.animated;
   }
}
