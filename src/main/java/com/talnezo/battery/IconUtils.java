package com.talnezo.battery;

import android.app.Notification;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Collection;

public class IconUtils {
	
	@SuppressWarnings("deprecation")
	public static int getIconResId(Context context) {
		try {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			Notification n = new Notification();
			n.setLatestEventInfo(context, "", "", null);
			return findImageViewId((ViewGroup) inflater.inflate(n.contentView.getLayoutId(), null));
		} catch (RuntimeException e) {
			return -2;
		}
	}
	
	/**
	 * Depth-first in child order. A direct ImageView child is returned even if its id is
	 * View.NO_ID; a nested result is kept only when positive, otherwise the search goes on.
	 */
	private static int findImageViewId(ViewGroup root) {
		int num = root.getChildCount();
		View childView;
		for (int i = 0; i < num; i++) {
			childView = root.getChildAt(i);
			if (childView instanceof ImageView) {
				return childView.getId();
			}
			if (childView instanceof ViewGroup) {
				int id = findImageViewId((ViewGroup) childView);
				if (id > 0) return id;
			}
		}
		return -1;
	}

	/**
	 * Извлекает строковое значение атрибута с именем указанным параметром
	 * ({@code android:name}).
	 * 
	 * @param xmlParser
	 *            парсер xml файла.
	 * @param name
	 *            название извлекаемого атрибута. Не должно быть {@code null}.
	 * @param res
	 *            ресурсы используемые для определения ресссурсами значения
	 *            атрибута.
	 * @return строковое значение атрибута.
	 */
	public static String getStringAttribute(XmlResourceParser xmlParser, String name, Resources res) {
	    // A resource reference wins over the literal value; a literal "@null" and a missing
	    // attribute both give null.
	    int id = xmlParser.getAttributeResourceValue(null, name, 0);
	    if (id != 0) {
	        return res.getString(id);
	    }
	    String value = xmlParser.getAttributeValue(null, name);
	    return "@null".equals(value) ? null : value;
	}

    /**
     * Gets simple class name.
     * @return simple name of the class.
     */
    public static String simpleNameOf(Class<? extends Object> classModel){
        return classModel.getSimpleName();
    }

    /**
     * Checks specified collection on nullability and
     * containing at least one element.
     *
     * @param collection to check
     * @return {@code true} if specified collection contain at least
     *         one element, otherwise {@code false}
     */
    public static boolean isNotEmpty(Collection<?> collection){
        return collection != null && collection.size()>0;
    }

    public static boolean isNotEmpty(CharSequence string){
        return string != null && string.length()>0;
    }

	/**
	 * Извлекает логическое значение атрибута с именем указанным параметром
	 * ({@code android:name}).
	 * 
	 * @param xmlParser
	 *            парсер xml файла.
	 * @param name
	 *            название извлекаемого атрибута. Не должно быть {@code null}.
	 * @param res
	 *            ресурсы используемые для определения ресссурсами значения
	 *            атрибута.
	 * @return логическое значение атрибута.
	 */
	public static boolean getBooleanAttribute(XmlResourceParser xmlParser, String name, Resources res) {
	    int id = xmlParser.getAttributeResourceValue(null, name, 0);
	    // Without a resource reference, only "true" in any case gives true; a missing attribute or
	    // other text gives false.
	    return id != 0 ? res.getBoolean(id) : "true".equalsIgnoreCase(xmlParser.getAttributeValue(null, name));
	}

}
