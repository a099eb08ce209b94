/*
 * Reads wallpapers from a Supabase "wallpapers" table and from a Room DAO, and marks each one as
 * favourite or locked using the id sets held in AppPreferences. getWallpapers builds a single
 * query from any number of SearchType values, reorders the decoded rows, then writes favourites
 * and rows already stored locally back into Room before returning them. Remote failures return an
 * empty list, while a failure in that local write is only printed and does not affect the returned
 * list.
 */
package com.wp3.features.wallpaper

import analytics.Analytics
import com.wp3.features.categories.CategoryDTO
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Order
import app.core.AppPreferences

class WallpaperDAOImpl(
    private val localDao: WallpaperRoomDao,
    private val supabaseClient: SupabaseClient,
    private val preferences: AppPreferences
) : WallpaperDao {

    /**
     * Reads only the Room table and makes no network call; favourites are matched on the id's
     * string form, so id 42 is a favourite when the set holds "42".
     */
    override suspend fun getLocalWallpapers(): List<Wallpaper> {
        return localDao.getWallpapers()
            .map { entity ->
                val isFavorite = preferences.favoriteWallpapers.contains(entity.id.toString())
                 // isLocked is true exactly when the wallpaper is premium and its id is not
                 // among the unlocked ids.
                 entity.toWallpaper().copy(isFavorite = isFavorite, isLocked = entity.isPremium && !preferences.unlockedWallpapers.contains(entity.id.toString()))
            }
    }


    /**
     * With no arguments the select has no conditions and returns the whole table; each condition
     * added in the and block must hold together with the others.
     */
    override suspend fun getWallpapers(vararg searchType: SearchType): List<Wallpaper> {
        try {
            val dtoList: List<WallpaperDTO> = supabaseClient.from("wallpapers").select {
                // Keeps only rows whose isTrending column is true.
                if (searchType.any { it is SearchType.TRENDING } == true) {
                    filter {
                        eq("isTrending", true)
                    }
                }

                // Orders newest first by createdAt, but if TRENDING is also passed the shuffle
                // further down discards this order.
                if (searchType.any { it is SearchType.NEWEST } == true) {
                    order("createdAt", Order.DESCENDING)
                }

                filter {
                    and {
                        searchType.forEach {
                            when (it) {
                                is SearchType.SEARCH -> {
                                    // The query is split on single spaces and every word must
                                    // appear in tags, case-insensitively; "blue sky" adds both
                                    // "%blue%" and "%sky%".
                                    val searchQuery = it.query.trim()
                                    if (searchQuery.isNotEmpty()) {
                                        and {
                                            searchQuery.split(" ")
                                                .map { word -> ilike("tags", "%$word%") }
                                        }
                                    }
                                }
                                is SearchType.TAG -> {
                                    // Every given tag name must appear in tags.
                                    and {
                                        it.tags.map { tag -> ilike("tags", "%${tag.name}%") }
                                    }
                                }
                                is SearchType.CATEGORY -> {
                                    (it.categoryId ?: it.category?.id)?.let { it1 ->
                                        eq("categoryId", it1)
                                    }
                                }
                                is SearchType.IS_LIVE -> {
                                    eq("isLive", true)
                                }
                                is SearchType.IS_DOUBLE -> {
                                    eq("isDouble", true)
                                }
                                is SearchType.IS_PREMIUM -> {
                                    eq("isPremium", true)
                                }
                                // Matched as a single object rather than by type, and keeps only
                                // rows that are neither live nor double.
                                SearchType._4K -> {
                                    and {
                                        eq("isLive", false)
                                        eq("isDouble", false)
                                    }
                                }

                                is SearchType.COLLECTION -> {
                                    // A collection is matched against the categoryId column using
                                    // the collection's id.
                                    eq("categoryId", it.collection.id)
                                }

                                else -> {

                                }
                            }
                        }
                    }
                }
            }.decodeList<WallpaperDTO>()

            // Separate featured wallpaper to top if IS_DOUBLE filter is applied
            val sortedList = if (searchType.any { it is SearchType.IS_DOUBLE }) {
                // Only the first IS_DOUBLE value supplies the featured id; when its wallpaper is
                // null, no row is moved.
                val featuredId = searchType.filterIsInstance<SearchType.IS_DOUBLE>()
                    .firstOrNull()?.wallpaper?.id
                // partition keeps the relative order of both parts, so rows [3, 7, 9] with
                // featured id 7 become [7, 3, 9].
                val (featured, regular) = dtoList.partition { it.id == featuredId }
                featured + regular
            } else {
                dtoList
            }
            val orderedList = if (searchType.any { it is SearchType.TRENDING } == true) {
                // Each trending call returns a new random order.
                sortedList.shuffled()
            } else sortedList
            // Holds full Wallpaper objects, flagged the same way as in getLocalWallpapers.
            val insertedIds = orderedList.map { it.toWallpaper().copy(isFavorite = preferences.favoriteWallpapers.contains(it.id.toString()), isLocked = it.isPremium && !preferences.unlockedWallpapers.contains(it.id.toString())) }

            try {
                // The local list is read once, and each returned row is checked against it by id.
                val local = localDao.getWallpapers()
                // Cache favourites and wallpapers that are already stored locally
                insertedIds.filter { it.isFavorite || local.any { entity -> entity.id == it.id } }
                    .forEach { localDao.insertWallpaper(it.toRoomEntity()) }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return insertedIds

        } catch (e: HttpRequestException) {
            // HTTP errors return an empty list without printing or reporting; all other exceptions
            // are printed and recorded first.
            return emptyList()
        } catch (e: Exception) {
            e.printStackTrace()
            Analytics.recordException(e)
            return emptyList()
        }
    }

    /**
     * Queries only the remote table for one category and writes nothing to Room; any exception
     * yields an empty list.
     */
    override suspend fun getWallpapersByCategory(categoryId: Long): List<Wallpaper> {
        try {
            val dtoList: List<WallpaperDTO> = supabaseClient.from("wallpapers").select {
                filter {
                    eq("categoryId", categoryId)
                }
            }.decodeList<WallpaperDTO>()
            return dtoList.map {
                val isFavorite = preferences.favoriteWallpapers.contains(it.id.toString())
                 it.toWallpaper().copy(isFavorite = isFavorite, isLocked = it.isPremium && !preferences.unlockedWallpapers.contains(it.id.toString()))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Analytics.recordException(e)
            return emptyList()
        }
    }

    /**
     * Writes a single wallpaper to Room only, converted by toRoomEntity.
     */
    override suspend fun insertWallpaper(wallpapers: Wallpaper) {
        localDao.insertWallpaper(wallpapers.toRoomEntity())
    }
}
