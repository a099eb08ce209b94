/*
 * Gives the wallpaper framework a new GLWallpaperEngine per request, passing this service as both
 * arguments.
 */
package com.tech.wallpaper.video;

import android.service.wallpaper.WallpaperService;

import engine.GLWallpaperEngine;

public class GLWallpaperService extends WallpaperService {
    @Override
    public final WallpaperService.Engine onCreateEngine() {
        return new GLWallpaperEngine(this, this);
    }
}
