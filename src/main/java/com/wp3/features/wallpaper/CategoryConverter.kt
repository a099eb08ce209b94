/*
 * Room type converter that stores a Category as JSON text and rebuilds it with Gson on read.
 */
package com.wp3.features.wallpaper

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.wp3.features.categories.Category
import org.json.JSONObject

class CategoryConverter {

    @TypeConverter
    fun fromCategory(category: Category): String {
        val jsonString = Gson().toJson(category, Category::class.java)
        val jsonObject = JSONObject(jsonString)
        return jsonObject.toString()
    }

    @TypeConverter
    fun toCategory(name: String): Category {
        // The parameter holds the stored JSON string, not a name; the result is whatever Gson
        // parses from it.
        return Gson().fromJson(name, Category::class.java)
    }
}
