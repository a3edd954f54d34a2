/*
 * Stores and loads the landing-page configuration row through the given Room database. Saving
 * binds each entity field to a positional INSERT OR REPLACE statement, turns the list items into
 * JSON with the parser from DBTypeConverters, and splits the optional text animation into two
 * columns. Loading steps to the first row, parses the JSON back into a list and rebuilds the
 * animation from those two columns. Both calls go through performSuspending: the save as a write
 * inside a transaction, the read as read-only without a transaction.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lanvora.headlines.v2.core.extensions.empty
import com.lanvora.headlines.v2.data.cache.room.DBTypeConverters
import com.lanvora.headlines.v2.data.cache.room.entities.landing.LandingPageEntity
import com.lanvora.headlines.v2.data.cache.room.entities.landing.ListItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.landing.TextAnimationEntity

/**
 * The converter instance and the insert adapter are created once for each DAO and reused by every
 * call.
 */
@Suppress("ClassName", "RemoveRedundantQualifierName")
public class LandingPageConfigurationDao_Impl(
  __db: RoomDatabase,
) : LandingPageConfigurationDao {
  private val __db: RoomDatabase

  /**
   * Supplies the jsonParser that converts list_item in both directions.
   */
  private val __dBTypeConverters: DBTypeConverters = DBTypeConverters()

  private val __insertAdapterOfLandingPageEntity: EntityInsertAdapter<LandingPageEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfLandingPageEntity = object : EntityInsertAdapter<LandingPageEntity>() {
      // Because the statement uses INSERT OR REPLACE, saving an entity whose id already exists
      // overwrites that row instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `landing_configuration` (`id`,`header_description`,`welcome_image_url`,`list_item`,`video_url`,`background_animation_url`,`foreground_animation_url`,`footer_description`,`text_animation_url`,`text_animation_text`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LandingPageEntity) {
        // Bind indexes start at 1 and follow the column order of the INSERT statement. The Int id
        // is widened to Long for binding.
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.headerDescription)
        statement.bindText(3, entity.welcomeImageUrl)
        // Serialized list, or an empty string when the list is missing or cannot be converted
        val _tmp: String = entity.listItems?.let { list -> __dBTypeConverters.jsonParser.toJson(list) } ?: run {
          DBTypeConverters.reportConversionFailure("List<ListItemEntity>", "String")
          String.empty()
        }
        statement.bindText(4, _tmp)
        statement.bindText(5, entity.videoUrl)
        statement.bindText(6, entity.backgroundAnimationUrl)
        statement.bindText(7, entity.foregroundAnimationUrl)
        statement.bindText(8, entity.footerDescription)
        val _tmpTextAnimation: TextAnimationEntity? = entity.textAnimation
        // A missing animation writes NULL into both columns, which the read path turns back into
        // null.
        if (_tmpTextAnimation != null) {
          statement.bindText(9, _tmpTextAnimation.url)
          statement.bindText(10, _tmpTextAnimation.text)
        } else {
          statement.bindNull(9)
          statement.bindNull(10)
        }
      }
    }
  }

  public override suspend fun saveLandingPageConfiguration(entity: LandingPageEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLandingPageEntity.insert(_connection, entity)
  }

  /**
   * The query has no WHERE or ORDER BY clause, so if the table holds several rows, only the first
   * row stepped is returned.
   */
  public override suspend fun getLandingPageConfiguration(): LandingPageEntity? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * from landing_configuration"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Column indexes are looked up by name before stepping, so a missing column throws instead
      // of reading the wrong field.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfHeaderDescription: Int =
          getColumnIndexOrThrow(_stmt, "header_description")
      val _columnIndexOfWelcomeImageUrl: Int = getColumnIndexOrThrow(_stmt, "welcome_image_url")
      val _columnIndexOfListItems: Int = getColumnIndexOrThrow(_stmt, "list_item")
      val _columnIndexOfVideoUrl: Int = getColumnIndexOrThrow(_stmt, "video_url")
      val _columnIndexOfBackgroundAnimationUrl: Int =
          getColumnIndexOrThrow(_stmt, "background_animation_url")
      val _columnIndexOfForegroundAnimationUrl: Int =
          getColumnIndexOrThrow(_stmt, "foreground_animation_url")
      val _columnIndexOfFooterDescription: Int =
          getColumnIndexOrThrow(_stmt, "footer_description")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "text_animation_url")
      val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text_animation_text")
      val _result: LandingPageEntity?
      if (_stmt.step()) {
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpHeaderDescription: String
        _tmpHeaderDescription = _stmt.getText(_columnIndexOfHeaderDescription)
        val _tmpWelcomeImageUrl: String
        _tmpWelcomeImageUrl = _stmt.getText(_columnIndexOfWelcomeImageUrl)
        val _tmpListItems: List<ListItemEntity>
        val _tmp: String
        _tmp = _stmt.getText(_columnIndexOfListItems)
        // The type taken from ListItemListTypeToken tells the parser which list type to build from
        // the stored JSON.
        val _tmpType = ListItemListTypeToken().type
        // Falls back to an empty list when the stored value cannot be converted
        _tmpListItems = (__dBTypeConverters.jsonParser.fromJson(_tmp, _tmpType) as List<ListItemEntity>?) ?: run {
          DBTypeConverters.reportConversionFailure("String", "List<ListItemEntity>")
          emptyList()
        }
        val _tmpVideoUrl: String
        _tmpVideoUrl = _stmt.getText(_columnIndexOfVideoUrl)
        val _tmpBackgroundAnimationUrl: String
        _tmpBackgroundAnimationUrl = _stmt.getText(_columnIndexOfBackgroundAnimationUrl)
        val _tmpForegroundAnimationUrl: String
        _tmpForegroundAnimationUrl = _stmt.getText(_columnIndexOfForegroundAnimationUrl)
        val _tmpFooterDescription: String
        _tmpFooterDescription = _stmt.getText(_columnIndexOfFooterDescription)
        val _tmpTextAnimation: TextAnimationEntity?
        if (_stmt.isNull(_columnIndexOfUrl) && _stmt.isNull(_columnIndexOfText)) {
          _tmpTextAnimation = null
        } else {
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
          _tmpTextAnimation = TextAnimationEntity(_tmpUrl,_tmpText)
        }
        // The constructor arguments do not follow the column order: the text animation comes
        // before the footer description.
        _result = LandingPageEntity(_tmpId,_tmpHeaderDescription,_tmpWelcomeImageUrl,_tmpListItems,_tmpVideoUrl,_tmpBackgroundAnimationUrl,_tmpForegroundAnimationUrl,_tmpTextAnimation,_tmpFooterDescription)
      } else {
        _result = null
      }
      _result
    } finally {
      // Running in finally closes the statement even when a column lookup or the conversion
      // throws.
      _stmt.close()
    }
  }

  public companion object
}
