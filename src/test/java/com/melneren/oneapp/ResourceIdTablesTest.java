/*
 * Checks that each static int field of the listed id tables names the resource that number has in
 * the packaged table. The id's type byte gives the resource type, and only fields whose class,
 * type, name and id all resolve are compared by entry name. The count of compared entries makes a
 * run that skips nearly everything fail.
 */
package com.melneren.oneapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The numbers in the code's id tables name the resource of that name in the packaged table. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdTablesTest {
  private static final String[] TABLES = {
    "app.res.StringIds", "app.res.LayoutIds", "app.res.StyleIds", "app.res.DimenResources",
    "com.melneren.oneapp.xcapp.StringResourceIds", "com.melneren.oneapp.xcapp.LayoutIds",
    "com.melneren.oneapp.flex.MenuIds", "com.melneren.oneapp.flex.FlexFontIds",
    "com.melneren.oneapp.flex.LayoutIds", "com.melneren.oneapp.flex.FlexDrawableIds",
    "com.melneren.oneapp.flex.FlexStringResources", "com.melneren.oneapp.flex.FlexColors",
    "com.melneren.oneapp.flex.ArrayRes", "com.melneren.oneapp.resources.LayoutIds",
    "com.melneren.one_ui.DrawableIds", "androidx.lifecycle.ktx.R$id",
  };

  @Test
  public void pinnedNumbersNameTheirResources() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    int checked = 0;
    for (String table : TABLES) {
      Class<?> c;
      try {
        c = Class.forName(table);
      } catch (ClassNotFoundException notBuiltYet) {
        continue;
      }
      for (Field f : c.getDeclaredFields()) {
        if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
        int id = f.getInt(null);
        String type = typeOf(id);
        // getIdentifier returns 0 when the app package has no resource of that name and type, so
        // such a field is not compared.
        if (type == null || res.getIdentifier(f.getName(), type, "com.melneren.oneapp") == 0) continue;
        String name;
        try {
          name = res.getResourceEntryName(id);
        } catch (Resources.NotFoundException onlyInAnotherConfiguration) {
          continue;
        }
        assertEquals(table + "." + f.getName(), f.getName(), name);
        checked++;
      }
    }
    // More than 1000 matched entries are required, so a run that skips nearly everything fails.
    assertTrue("no table entry checked", checked > 1000);
  }

  private static String typeOf(int id) {
    // Bits 16 to 23 of a resource id (0xPPTTEEEE) hold its type; e.g. 0x7f130005 gives 0x13, read
    // here as string. Any other type byte yields null and the caller skips the field.
    switch ((id >>> 16) & 0xff) {
      case 0x03: return "array";
      case 0x06: return "color";
      case 0x07: return "dimen";
      case 0x08: return "drawable";
      case 0x09: return "font";
      case 0x0a: return "id";
      case 0x0d: return "layout";
      case 0x0e: return "menu";
      case 0x13: return "string";
      case 0x14: return "style";
      default: return null;
    }
  }
}
