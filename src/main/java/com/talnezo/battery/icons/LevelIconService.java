/*
 * Maps the battery level to an icon frame for the inherited icon service.
 */
package com.talnezo.battery.icons;

import com.rendador.compat.DrawableIds;

/**
 * The add-on's icon service: the computed icon is the full2 frame for the level, 0 to 100 scaled
 * onto frames 0 to 65.
 */
public class LevelIconService extends IconService {

   @Override
   protected int computeIcon(int level, int status) {
      // Integer division floors and status is ignored: level 50 gives full2 + 32, and level 100
      // gives full2 + 65.
      return DrawableIds.full2 + level * 65 / 100;
   }
}
