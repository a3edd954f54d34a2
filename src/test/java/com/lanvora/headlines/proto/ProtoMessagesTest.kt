/*
 * Checks that the generated protobuf classes encode and decode faithfully. The first test builds a
 * feed by hand using oneof, repeated, nested and enum fields, round-trips it through bytes and
 * inspects which oneof cases survive. The other two parse binary files from /stub-data on the test
 * classpath and require re-encoding to give back exactly the same bytes.
 */
package com.lanvora.headlines.proto

import com.google.protobuf.MessageLite
import org.junit.Assert.assertEquals
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ProtoMessagesTest {

    @Test
    fun feedWithOneofRepeatedNestedAndEnumFieldsSurvivesBytes() {
        val article = BackendContentItem.newBuilder()
            .setId("article-1")
            .setLayoutType(BackendContentItem.LayoutType.LAYOUT_TYPE_HERO)
            .setTrackingConfig(
                BackendContentItem.TrackingConfig.newBuilder()
                    .addImpressionTrackerUrls("http://localhost/i1").addImpressionTrackerUrls("http://localhost/i2"),
            )
            .setArticleItem(
                BackendContentItem.ArticleItem.newBuilder().setSource("src").setContentDetails(
                    BackendContentItem.ContentDetails.newBuilder().setTitle("Title")
                        .setCategory(Category.newBuilder().setId("c").setName("Cat"))
                        .setPublisher(BackendContentItem.ContentDetails.Publisher.newBuilder().setName("Pub")),
                ),
            )
            .build()
        // The ad sits two levels deep, inside a group's item, and selects the AdMobItem case of
        // its provider oneof.
        val ad = FrontendAd.newBuilder()
            .addProviders(
                FrontendAd.Ad.newBuilder().setAdMobItem(
                    FrontendAd.AdMobItem.newBuilder().setAdUnitId("unit")
                        .setGoogleLayoutType(FrontendAd.GoogleLayoutType.GOOGLE_LAYOUT_TYPE_MPU),
                ),
            )
            .build()
        val feed = GetContentModularFeedResponse.newBuilder()
            .addItems(
                GetContentModularFeedResponse.ModularItem.newBuilder().setId("m1")
                    .setContentItem(ModularContentItem.newBuilder().setBackendContentItem(article)),
            )
            .addItems(
                GetContentModularFeedResponse.ModularItem.newBuilder().setId("m2").setContentGroup(
                    ModularContentGroup.newBuilder().setTitle("Group")
                        .setLayoutType(ModularContentGroup.LayoutType.LAYOUT_TYPE_GRID)
                        .addItems(ModularContentItem.newBuilder().setFrontendAd(ad)),
                ),
            )
            .setNextPageToken("2")
            .build()

        val back = GetContentModularFeedResponse.parseFrom(feed.toByteArray())

        // Generated messages compare field by field, so this covers every field at once; the
        // assertions below then check the oneof cases and nested values one by one.
        assertEquals(feed, back)
        val first = back.getItems(0)
        // mainCase reports which oneof member is set. Reading contentItem in another case would
        // return a default instance, so the case is checked first.
        assertEquals(GetContentModularFeedResponse.ModularItem.MainCase.CONTENT_ITEM, first.mainCase)
        val item = first.contentItem.backendContentItem
        assertEquals(BackendContentItem.ItemCase.ARTICLE_ITEM, item.itemCase)
        assertEquals(BackendContentItem.LayoutType.LAYOUT_TYPE_HERO, item.layoutType)
        assertEquals(listOf("http://localhost/i1", "http://localhost/i2"), item.trackingConfig.impressionTrackerUrlsList)
        assertEquals("Pub", item.articleItem.contentDetails.publisher.name)
        assertEquals("Cat", item.articleItem.contentDetails.category.name)
        val adMob = back.getItems(1).contentGroup.getItems(0).frontendAd.getProviders(0)
        assertEquals(FrontendAd.Ad.ProviderCase.AD_MOB_ITEM, adMob.providerCase)
        // googleLayoutType has a has-method, so its presence is tracked and must also survive the
        // round trip.
        assertTrue(adMob.adMobItem.hasGoogleLayoutType())
        assertEquals(FrontendAd.GoogleLayoutType.GOOGLE_LAYOUT_TYPE_MPU, adMob.adMobItem.googleLayoutType)
        // moreButton was never set on the group, so it must still read as absent.
        assertFalse(back.getItems(1).contentGroup.hasMoreButton())
        assertEquals("2", back.nextPageToken)
    }

    @Test
    fun settingsResponseReadsWhatProtocWroteFromTheSchema() {
        // The !! throws NullPointerException if the resource is missing from the test classpath.
        val bytes = javaClass.getResourceAsStream("/stub-data/GetSettingsScreenConfigurationV2Response.binpb")!!.readBytes()

        val settings = GetSettingsScreenConfigurationV2Response.parseFrom(bytes)

        val general = settings.getSectionItems(0)
        assertEquals("general", general.id)
        val switch = general.getActionItems(0)
        assertEquals(GetSettingsScreenConfigurationV2Response.Section.ActionItem.ItemCase.SWITCH_ITEM, switch.itemCase)
        assertTrue(switch.switchItem.isChecked)
        assertEquals(
            GetSettingsScreenConfigurationV2Response.Section.ActionItem.SwitchItem.SwitchType.SWITCH_TYPE_DISABLE_HEADLINES,
            switch.switchItem.switchType,
        )
        // Index 3 of the general section is the nested privacy item, and its first action holds
        // the dialog read on the next line.
        assertEquals(NestedItemScreenType.NESTED_ITEM_SCREEN_TYPE_PRIVACY, general.getActionItems(3).nestedActionsItem.nestedItemScreenType)
        val dialog = general.getActionItems(3).nestedActionsItem.getActionItems(0).dialogItem.dialog
        assertEquals("Delete", dialog.actionButtonRight.buttonLabel)
        assertEquals(listOf("Too many notifications", "Not interested"), settings.offboarding.reasonsList)
        assertEquals(200, settings.offboarding.additionalComments.maxLength)
        // Byte-for-byte equality is stricter than message equality: the encoder must write every
        // field exactly as the file holds it.
        assertArrayEquals(bytes, settings.toByteArray())
    }

    @Test
    fun everyHandKeptResponseReEncodesTheStandInData() {
        for (name in listOf(
            "GetContentModularFeedResponse", "GetLockscreenModularFeedResponse", "GetPersonalizeScreenConfigurationResponse",
            "GetInterstitialConfigurationResponse",
        )) {
            val bytes = javaClass.getResourceAsStream("/stub-data/$name.binpb")!!.readBytes()
            // Each name resolves to its generated class in this package, and the class's static
            // parseFrom(byte[]) is invoked reflectively with null as the receiver.
            val message = Class.forName("com.lanvora.headlines.proto.$name")
                .getMethod("parseFrom", ByteArray::class.java).invoke(null, bytes) as MessageLite
            // The name serves as the assertion message, so a failure shows which file did not
            // re-encode.
            assertArrayEquals(name, bytes, message.toByteArray())
        }
    }
}
