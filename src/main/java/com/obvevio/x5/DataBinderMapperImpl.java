/*
 * Turns a layout resource id plus the tag on an inflated root view into a new data-binding object,
 * and turns tag strings back into layout ids and BR ids into property names. getDataBinder maps
 * the R.layout id to a dense internal id through INTERNAL_LAYOUT_ID_LOOKUP, splits that id into
 * blocks of 50, and hands it to one of five internalGetViewDataBinding helpers. Each helper is a
 * switch that checks the tag against one exact string and constructs the matching BindingImpl or
 * throws. getLayoutId reads InnerLayoutIdLookup, convertBrIdToString reads InnerBrLookup, and
 * collectDependencies names one further mapper from the baseAdapters library. Every table is
 * static, filled once in a static initializer and only read afterwards.
 */
package com.obvevio.x5;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.databinding.ActivityAccountAndSecurityBindingImpl;
import com.obvevio.x5.databinding.ActivityAddCertifiedVehicleBindingImpl;
import com.obvevio.x5.databinding.ActivityAddLocationBindingImpl;
import com.obvevio.x5.databinding.ActivityAddParagraphBindingImpl;
import com.obvevio.x5.databinding.ActivityAddParagraphTitleBindingImpl;
import com.obvevio.x5.databinding.ActivityAddQuestionBindingImpl;
import com.obvevio.x5.databinding.ActivityArticleBindingImpl;
import com.obvevio.x5.databinding.ActivityAskpriceListBindingImpl;
import com.obvevio.x5.databinding.ActivityBrandBindingImpl;
import com.obvevio.x5.databinding.ActivityBrandStoryBindingImpl;
import com.obvevio.x5.databinding.ActivityChangePersonalBindingImpl;
import com.obvevio.x5.databinding.ActivityChooseCategoryToReleaseBindingImpl;
import com.obvevio.x5.databinding.ActivityChooseMotorBindingImpl;
import com.obvevio.x5.databinding.ActivityChooseMotorMoreBindingImpl;
import com.obvevio.x5.databinding.ActivityCommentManageBindingImpl;
import com.obvevio.x5.databinding.ActivityCommentReplyBindingImpl;
import com.obvevio.x5.databinding.ActivityConfigurationBindingImpl;
import com.obvevio.x5.databinding.ActivityConfirmDeliverGoodsBindingImpl;
import com.obvevio.x5.databinding.ActivityConverationBindingImpl;
import com.obvevio.x5.databinding.ActivityCrowdFundingBindingImpl;
import com.obvevio.x5.databinding.ActivityCrownfuningOrderDetailsBindingImpl;
import com.obvevio.x5.databinding.ActivityDeliveryBindingImpl;
import com.obvevio.x5.databinding.ActivityDriveManageBindingImpl;
import com.obvevio.x5.databinding.ActivityEditPhoneBindingImpl;
import com.obvevio.x5.databinding.ActivityGoodsManageBindingImpl;
import com.obvevio.x5.databinding.ActivityGoodsReleaseBindingImpl;
import com.obvevio.x5.databinding.ActivityHdBindingImpl;
import com.obvevio.x5.databinding.ActivityImageBindingImpl;
import com.obvevio.x5.databinding.ActivityInvoiceInformationBindingImpl;
import com.obvevio.x5.databinding.ActivityKoubeiBindingImpl;
import com.obvevio.x5.databinding.ActivityLocationListBindingImpl;
import com.obvevio.x5.databinding.ActivityLotteryBindingImpl;
import com.obvevio.x5.databinding.ActivityMallBindingImpl;
import com.obvevio.x5.databinding.ActivityMerchantBindingImpl;
import com.obvevio.x5.databinding.ActivityMerchantListBindingImpl;
import com.obvevio.x5.databinding.ActivityMessageReminderBindingImpl;
import com.obvevio.x5.databinding.ActivityMotorBindingImpl;
import com.obvevio.x5.databinding.ActivityMotorCompareBindingImpl;
import com.obvevio.x5.databinding.ActivityMotorMerchantListBindingImpl;
import com.obvevio.x5.databinding.ActivityMotorRankingBindingImpl;
import com.obvevio.x5.databinding.ActivityMyCollectionBindingImpl;
import com.obvevio.x5.databinding.ActivityMyFansBindingImpl;
import com.obvevio.x5.databinding.ActivityMyGoodsStateBindingImpl;
import com.obvevio.x5.databinding.ActivityMyInputCodeBindingImpl;
import com.obvevio.x5.databinding.ActivityMyLoginBindingImpl;
import com.obvevio.x5.databinding.ActivityMyRegisterBindingImpl;
import com.obvevio.x5.databinding.ActivityMySetPasswordBindingImpl;
import com.obvevio.x5.databinding.ActivityMySjzzBindingImpl;
import com.obvevio.x5.databinding.ActivityMySztjActivityBindingImpl;
import com.obvevio.x5.databinding.ActivityMyVerificationPhoneBindingImpl;
import com.obvevio.x5.databinding.ActivityMysztjSxBindingImpl;
import com.obvevio.x5.databinding.ActivityMyzzrzBindingImpl;
import com.obvevio.x5.databinding.ActivityNeighborUsersBindingImpl;
import com.obvevio.x5.databinding.ActivityOrderEditPricesBindingImpl;
import com.obvevio.x5.databinding.ActivityOrderManageBindingImpl;
import com.obvevio.x5.databinding.ActivityOrderRefundDetailsBindingImpl;
import com.obvevio.x5.databinding.ActivityPayBindingImpl;
import com.obvevio.x5.databinding.ActivityPayResultBindingImpl;
import com.obvevio.x5.databinding.ActivityPersonalDataBindingImpl;
import com.obvevio.x5.databinding.ActivityPictureBindingImpl;
import com.obvevio.x5.databinding.ActivityPrivacySettingsBindingImpl;
import com.obvevio.x5.databinding.ActivityProductDetailBindingImpl;
import com.obvevio.x5.databinding.ActivityQueryPriceBindingImpl;
import com.obvevio.x5.databinding.ActivityQuestionDetailBindingImpl;
import com.obvevio.x5.databinding.ActivityRecyclerviewBindingImpl;
import com.obvevio.x5.databinding.ActivityRecyclerviewShareBindingImpl;
import com.obvevio.x5.databinding.ActivityRecyclerviewSwriperefreshBindingImpl;
import com.obvevio.x5.databinding.ActivityReleaseArticleBindingImpl;
import com.obvevio.x5.databinding.ActivityReleaseBindingImpl;
import com.obvevio.x5.databinding.ActivityReleaseKoubeiBindingImpl;
import com.obvevio.x5.databinding.ActivityReleaseProductBindingImpl;
import com.obvevio.x5.databinding.ActivityReleasePromotionBindingImpl;
import com.obvevio.x5.databinding.ActivityReleaseTimelineBindingImpl;
import com.obvevio.x5.databinding.ActivityReleaseVideoTimelineBindingImpl;
import com.obvevio.x5.databinding.ActivityRidingAnalysisBindingImpl;
import com.obvevio.x5.databinding.ActivityRidingBindingImpl;
import com.obvevio.x5.databinding.ActivityRidingMapBindingImpl;
import com.obvevio.x5.databinding.ActivitySearchBindingImpl;
import com.obvevio.x5.databinding.ActivitySearchProductBindingImpl;
import com.obvevio.x5.databinding.ActivitySelectAddressBindingImpl;
import com.obvevio.x5.databinding.ActivitySelectAddressListBindingImpl;
import com.obvevio.x5.databinding.ActivitySelectAddressMapBindingImpl;
import com.obvevio.x5.databinding.ActivitySelectBrandBindingImpl;
import com.obvevio.x5.databinding.ActivitySelectCityBindingImpl;
import com.obvevio.x5.databinding.ActivitySelectPictureBindingImpl;
import com.obvevio.x5.databinding.ActivitySettingBindingImpl;
import com.obvevio.x5.databinding.ActivityShopcarBindingImpl;
import com.obvevio.x5.databinding.ActivitySubjectDetailBindingImpl;
import com.obvevio.x5.databinding.ActivitySubmitBrandAuthBindingImpl;
import com.obvevio.x5.databinding.ActivitySubmitOrderBindingImpl;
import com.obvevio.x5.databinding.ActivityTestBindingImpl;
import com.obvevio.x5.databinding.ActivityTimelineBindingImpl;
import com.obvevio.x5.databinding.ActivityToEvaluateBindingImpl;
import com.obvevio.x5.databinding.ActivityUpgradeBusinessBindingImpl;
import com.obvevio.x5.databinding.ActivityUserAgreementBindingImpl;
import com.obvevio.x5.databinding.ActivityUserInfoBindingImpl;
import com.obvevio.x5.databinding.ActivityUserPrivacyAgreementBindingImpl;
import com.obvevio.x5.databinding.ActivityVideoPlayOnlineBindingImpl;
import com.obvevio.x5.databinding.ActivityVodPlayer2BindingImpl;
import com.obvevio.x5.databinding.ActivityVodPlayerBindingImpl;
import com.obvevio.x5.databinding.ActivityWebBindingImpl;
import com.obvevio.x5.databinding.CpListItemDefaultLayoutBindingImpl;
import com.obvevio.x5.databinding.DialogAgreementBindingImpl;
import com.obvevio.x5.databinding.DialogCaptchaBindingImpl;
import com.obvevio.x5.databinding.DialogChooseAttrBindingImpl;
import com.obvevio.x5.databinding.DialogChooseCrowdFundingLevelBindingImpl;
import com.obvevio.x5.databinding.DialogCommentBindingImpl;
import com.obvevio.x5.databinding.DialogLotteryCongratulationBindingImpl;
import com.obvevio.x5.databinding.DialogShare2BindingImpl;
import com.obvevio.x5.databinding.DialogVideoCommentBindingImpl;
import com.obvevio.x5.databinding.DialogVoteBindingImpl;
import com.obvevio.x5.databinding.FragmentConfigurationDetailBindingImpl;
import com.obvevio.x5.databinding.FragmentConfigurationOverviewBindingImpl;
import com.obvevio.x5.databinding.FragmentConfigurationOverviewDdcBindingImpl;
import com.obvevio.x5.databinding.FragmentMotorBindingImpl;
import com.obvevio.x5.databinding.FragmentProductDetailBindingImpl;
import com.obvevio.x5.databinding.FragmentRecyclerviewBindingImpl;
import com.obvevio.x5.databinding.FragmentRecyclerviewSwiperefreshBindingImpl;
import com.obvevio.x5.databinding.FragmentRecyclerviewSwiperefreshCommentBindingImpl;
import com.obvevio.x5.databinding.FragmentTabHomeBindingImpl;
import com.obvevio.x5.databinding.FragmentTabMallBindingImpl;
import com.obvevio.x5.databinding.ItemAnswerBindingImpl;
import com.obvevio.x5.databinding.ItemAskPriceListBindingImpl;
import com.obvevio.x5.databinding.ItemBrandAlphabetBindingImpl;
import com.obvevio.x5.databinding.ItemBrandAuthBindingImpl;
import com.obvevio.x5.databinding.ItemBrandBindingImpl;
import com.obvevio.x5.databinding.ItemBrandMotorBindingImpl;
import com.obvevio.x5.databinding.ItemBrandMotorHeadBindingImpl;
import com.obvevio.x5.databinding.ItemCertifiedVehicleBindingImpl;
import com.obvevio.x5.databinding.ItemChooseMotorToModifyBindingImpl;
import com.obvevio.x5.databinding.ItemChooseProductBindingImpl;
import com.obvevio.x5.databinding.ItemCityAlphabetBindingImpl;
import com.obvevio.x5.databinding.ItemCityBindingImpl;
import com.obvevio.x5.databinding.ItemCommFooterBindingImpl;
import com.obvevio.x5.databinding.ItemComment2BindingImpl;
import com.obvevio.x5.databinding.ItemComment3BindingImpl;
import com.obvevio.x5.databinding.ItemCommentBindingImpl;
import com.obvevio.x5.databinding.ItemConfigurationCompareMotorBindingImpl;
import com.obvevio.x5.databinding.ItemConversationBindingImpl;
import com.obvevio.x5.databinding.ItemConversationReceiveBindingImpl;
import com.obvevio.x5.databinding.ItemConversationSendBindingImpl;
import com.obvevio.x5.databinding.ItemCrowdFundingProductBindingImpl;
import com.obvevio.x5.databinding.ItemCrowdFundingShopCarBindingImpl;
import com.obvevio.x5.databinding.ItemCrownfuningOrderBindingImpl;
import com.obvevio.x5.databinding.ItemCrownfuningOrderProductBindingImpl;
import com.obvevio.x5.databinding.ItemDeliverBindingImpl;
import com.obvevio.x5.databinding.ItemDrivePromotionBindingImpl;
import com.obvevio.x5.databinding.ItemEvaluateListBindingImpl;
import com.obvevio.x5.databinding.ItemFollowCarsBindingImpl;
import com.obvevio.x5.databinding.ItemFollowUsersBindingImpl;
import com.obvevio.x5.databinding.ItemGoodsmanageBindingImpl;
import com.obvevio.x5.databinding.ItemHd717BindingImpl;
import com.obvevio.x5.databinding.ItemHdHeaderBindingImpl;
import com.obvevio.x5.databinding.ItemHdvote2BindingImpl;
import com.obvevio.x5.databinding.ItemHdvoteBindingImpl;
import com.obvevio.x5.databinding.ItemHomeHeaderBindingImpl;
import com.obvevio.x5.databinding.ItemIndexFollowHeaderBindingImpl;
import com.obvevio.x5.databinding.ItemIndexFollowUserItemBindingImpl;
import com.obvevio.x5.databinding.ItemIndexRecommendHeadBindingImpl;
import com.obvevio.x5.databinding.ItemKoubeiBindingImpl;
import com.obvevio.x5.databinding.ItemLocationListBindingImpl;
import com.obvevio.x5.databinding.ItemMallHeadBindingImpl;
import com.obvevio.x5.databinding.ItemMerchantBindingImpl;
import com.obvevio.x5.databinding.ItemMerchantHeadBindingImpl;
import com.obvevio.x5.databinding.ItemMerchantOrderBindingImpl;
import com.obvevio.x5.databinding.ItemMerchantProductBindingImpl;
import com.obvevio.x5.databinding.ItemMotorBindingImpl;
import com.obvevio.x5.databinding.ItemMotorCompareListBindingImpl;
import com.obvevio.x5.databinding.ItemMotorHeadBindingImpl;
import com.obvevio.x5.databinding.ItemMotorHeadHotBrandItemBindingImpl;
import com.obvevio.x5.databinding.ItemMotorHeadRecommendMotorBindingImpl;
import com.obvevio.x5.databinding.ItemMotorObveVioBindingImpl;
import com.obvevio.x5.databinding.ItemMotorPicture2BindingImpl;
import com.obvevio.x5.databinding.ItemMotorPictureBindingImpl;
import com.obvevio.x5.databinding.ItemMotorRankingBindingImpl;
import com.obvevio.x5.databinding.ItemMotorReferenceBindingImpl;
import com.obvevio.x5.databinding.ItemMotorVideoBindingImpl;
import com.obvevio.x5.databinding.ItemMyCollectionActionBindingImpl;
import com.obvevio.x5.databinding.ItemMyCollectionArticleBindingImpl;
import com.obvevio.x5.databinding.ItemMyFansBindingImpl;
import com.obvevio.x5.databinding.ItemMyPublishArticleBindingImpl;
import com.obvevio.x5.databinding.ItemNeighborMerchantBindingImpl;
import com.obvevio.x5.databinding.ItemNeighborUserBindingImpl;
import com.obvevio.x5.databinding.ItemObveVioHeaderBindingImpl;
import com.obvevio.x5.databinding.ItemObveVioHeaderItemBindingImpl;
import com.obvevio.x5.databinding.ItemNewsBindingImpl;
import com.obvevio.x5.databinding.ItemNoticeBindingImpl;
import com.obvevio.x5.databinding.ItemNoticeDzyscBindingImpl;
import com.obvevio.x5.databinding.ItemNoticeNmwgfBindingImpl;
import com.obvevio.x5.databinding.ItemNoticePlyhfBindingImpl;
import com.obvevio.x5.databinding.ItemNoticeYmygznBindingImpl;
import com.obvevio.x5.databinding.ItemProductBindingImpl;
import com.obvevio.x5.databinding.ItemProductCommentBindingImpl;
import com.obvevio.x5.databinding.ItemProductListBindingImpl;
import com.obvevio.x5.databinding.ItemProductParamsBindingImpl;
import com.obvevio.x5.databinding.ItemPromotionBindingImpl;
import com.obvevio.x5.databinding.ItemQueryPriceMerchantBindingImpl;
import com.obvevio.x5.databinding.ItemQuestionBindingImpl;
import com.obvevio.x5.databinding.ItemQuestionDetailHeadBindingImpl;
import com.obvevio.x5.databinding.ItemReviewBindingImpl;
import com.obvevio.x5.databinding.ItemRewardRecordBindingImpl;
import com.obvevio.x5.databinding.ItemRewardedRecordBindingImpl;
import com.obvevio.x5.databinding.ItemRidingRanking1BindingImpl;
import com.obvevio.x5.databinding.ItemRidingRanking2BindingImpl;
import com.obvevio.x5.databinding.ItemRidingRankingHeadBindingImpl;
import com.obvevio.x5.databinding.ItemSearchUserBindingImpl;
import com.obvevio.x5.databinding.ItemSelectCityHeadBindingImpl;
import com.obvevio.x5.databinding.ItemSelectPictureBindingImpl;
import com.obvevio.x5.databinding.ItemSelectVideoBindingImpl;
import com.obvevio.x5.databinding.ItemShopcarBindingImpl;
import com.obvevio.x5.databinding.ItemSubjectBindingImpl;
import com.obvevio.x5.databinding.ItemSubmitOrderProductBindingImpl;
import com.obvevio.x5.databinding.ItemSztjBindingImpl;
import com.obvevio.x5.databinding.ItemTestBindingImpl;
import com.obvevio.x5.databinding.ItemTimeline0BindingImpl;
import com.obvevio.x5.databinding.ItemTimeline1BindingImpl;
import com.obvevio.x5.databinding.ItemTimeline2BindingImpl;
import com.obvevio.x5.databinding.ItemTimeline3BindingImpl;
import com.obvevio.x5.databinding.ItemTimeline4BindingImpl;
import com.obvevio.x5.databinding.ItemTimeline5BindingImpl;
import com.obvevio.x5.databinding.ItemTimeline6BindingImpl;
import com.obvevio.x5.databinding.ItemTimelineAdBindingImpl;
import com.obvevio.x5.databinding.ItemTimelineHeadBindingImpl;
import com.obvevio.x5.databinding.ItemTimelineVideoItemBindingImpl;
import com.obvevio.x5.databinding.ItemUserBindingImpl;
import com.obvevio.x5.databinding.ItemUserQuestionBindingImpl;
import com.obvevio.x5.databinding.ItemUserWorkBindingImpl;
import com.obvevio.x5.databinding.ItemUserinfoHeadBindingImpl;
import com.obvevio.x5.databinding.ItemVideoBindingImpl;
import com.obvevio.x5.databinding.ItemVideoInfoBindingImpl;
import com.obvevio.x5.databinding.ItemViolationnBindingImpl;
import com.obvevio.x5.databinding.ItemVisitorBindingImpl;
import com.obvevio.x5.databinding.StubCrowdFundingHeadBindingImpl;
import com.obvevio.x5.databinding.StubMotorHeadBindingImpl;
import com.obvevio.x5.databinding.StubParagraphSectionBindingImpl;
import com.obvevio.x5.databinding.StubQueryPriceHeadBindingImpl;
import com.obvevio.x5.databinding.StubTitleBarBindingImpl;
import com.obvevio.x5.databinding.StubTitleBarProductDetailBindingImpl;
import com.obvevio.x5.databinding.StubTitleBarWithMenuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids and tag strings to the binding classes in com.obvevio.x5.databinding,
 * and BR ids to names. Three tables must agree entry for entry. INTERNAL_LAYOUT_ID_LOOKUP maps an
 * R.layout id to an internal id. The case labels in the five internalGetViewDataBinding helpers
 * map an internal id and a tag string to a binding class. InnerLayoutIdLookup maps a tag string
 * back to an R.layout id. Adding, removing or renaming a layout means changing all three. If
 * internal ids shift, each case must also sit in the helper whose block of 50 holds its new value.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 239 with no gaps and no repeats, and 0 is kept free for a lookup
   * miss. Ids 1 to 233 ascend in the order of the layout names in the static block (234 to 239
   * were appended after them). In that order '_' sorts before lowercase letters, and digits sort
   * before '_'. The constants are declared in the order of their own names, which drop the
   * underscores. That is why a few neighbouring
   * constants appear out of numeric order: 48 before 47, 130 to 132 before 129, 197 before 196,
   * and 222 before 220 and 221. Only the numeric value matters for dispatch, never the declaration
   * order.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTANDSECURITY = 1;

  /**
   * Id 2 gives (2 - 1) / 50 = 0, so it goes to internalGetViewDataBinding0 along with every id up
   * to 50. A constant's value is all that links it to a helper, so a renumbering that moves an id
   * across 50, 100, 150 or 200 also moves its case to another helper.
   */
  private static final int LAYOUT_ACTIVITYADDCERTIFIEDVEHICLE = 2;

  /**
   * Each constant name is its layout name, upper-cased, with underscores removed and LAYOUT_ added
   * in front: activity_add_location becomes LAYOUT_ACTIVITYADDLOCATION. Going the other way is not
   * possible, so tag strings must be copied from the layout file name and never rebuilt from the
   * constant.
   */
  private static final int LAYOUT_ACTIVITYADDLOCATION = 3;

  /**
   * Id 4 pairs with R.layout.activity_add_paragraph in the static block, with the tag
   * "layout/activity_add_paragraph_0" in helper 0, and with the same string in
   * InnerLayoutIdLookup. If any one of the three is missed in an edit, the lookup returns 0 or the
   * tag check throws.
   */
  private static final int LAYOUT_ACTIVITYADDPARAGRAPH = 4;

  /**
   * activity_add_paragraph_title sorts right after activity_add_paragraph because a name that is a
   * prefix of another sorts first. Ids 4 and 5 follow that rule, just as item_comment (130)
   * precedes item_comment2 (131).
   */
  private static final int LAYOUT_ACTIVITYADDPARAGRAPHTITLE = 5;

  /**
   * Two layout names that differ only in where their underscores fall would produce the same
   * constant name, for example a_b_c and ab_c, and Java rejects two fields with one name. Such a
   * pair needs constant names chosen by hand.
   */
  private static final int LAYOUT_ACTIVITYADDQUESTION = 6;

  /**
   * Id 7, (7 - 1) / 50 = 0. The value also fixes this layout's place in helper 0's switch, but
   * case order inside a switch has no effect on which case runs.
   */
  private static final int LAYOUT_ACTIVITYARTICLE = 7;

  /**
   * The layout name here is activity_askprice_list, without an underscore between ask and price,
   * while the item layout at id 118 is item_ask_price_list. Both drop to the same ASKPRICELIST
   * stem, so each tag must be taken from its own layout name.
   */
  private static final int LAYOUT_ACTIVITYASKPRICELIST = 8;

  /**
   * activity_brand (9) sorts before activity_brand_story (10) because it is the shorter name with
   * the same prefix.
   */
  private static final int LAYOUT_ACTIVITYBRAND = 9;

  /**
   * Id 10, (10 - 1) / 50 = 0. Ids stay dense: the next constant takes 11, and a gap would not
   * break dispatch but would leave a slot in block 0 that nothing can reach.
   */
  private static final int LAYOUT_ACTIVITYBRANDSTORY = 10;

  private static final int LAYOUT_ACTIVITYCHANGEPERSONAL = 11;

  /**
   * Id 12. Long names need no special handling: the layout id itself is the SparseIntArray key,
   * and the name only appears in the tag string and the exception message of the helper 0 case.
   */
  private static final int LAYOUT_ACTIVITYCHOOSECATEGORYTORELEASE = 12;

  /**
   * activity_choose_motor (13) precedes activity_choose_motor_more (14) as its prefix. Adding a
   * layout whose name sorts between them and numbering it by name would shift every id from 14
   * upward by one.
   */
  private static final int LAYOUT_ACTIVITYCHOOSEMOTOR = 13;

  private static final int LAYOUT_ACTIVITYCHOOSEMOTORMORE = 14;

  private static final int LAYOUT_ACTIVITYCOMMENTMANAGE = 15;

  private static final int LAYOUT_ACTIVITYCOMMENTREPLY = 16;

  private static final int LAYOUT_ACTIVITYCONFIGURATION = 17;

  private static final int LAYOUT_ACTIVITYCONFIRMDELIVERGOODS = 18;

  /**
   * The constant, the R.layout field, the tag string and the binding class all use the spelling
   * converation, and these four must stay identical for the lookup and the tag check to match.
   */
  private static final int LAYOUT_ACTIVITYCONVERATION = 19;

  private static final int LAYOUT_ACTIVITYCROWDFUNDING = 20;

  /**
   * Id 21. The spelling crownfuning recurs in the item layouts at 139 and 140 and is independent
   * of crowd_funding at 20. Each tag must match its own layout name letter for letter.
   */
  private static final int LAYOUT_ACTIVITYCROWNFUNINGORDERDETAILS = 21;

  /**
   * Id 22. By name, activity_delivery would sort between id 21 and this one, but it carries id 234
   * instead, so it is dispatched from helper 4, not helper 0.
   */
  private static final int LAYOUT_ACTIVITYDRIVEMANAGE = 22;

  private static final int LAYOUT_ACTIVITYEDITPHONE = 23;

  private static final int LAYOUT_ACTIVITYGOODSMANAGE = 24;

  private static final int LAYOUT_ACTIVITYGOODSRELEASE = 25;

  /**
   * A two-letter layout name, activity_hd, is treated like any other: its tag is
   * "layout/activity_hd_0" and (26 - 1) / 50 = 0 sends it to helper 0.
   */
  private static final int LAYOUT_ACTIVITYHD = 26;

  private static final int LAYOUT_ACTIVITYIMAGE = 27;

  private static final int LAYOUT_ACTIVITYINVOICEINFORMATION = 28;

  private static final int LAYOUT_ACTIVITYKOUBEI = 29;

  private static final int LAYOUT_ACTIVITYLOCATIONLIST = 30;

  private static final int LAYOUT_ACTIVITYLOTTERY = 31;

  private static final int LAYOUT_ACTIVITYMALL = 32;

  private static final int LAYOUT_ACTIVITYMERCHANT = 33;

  private static final int LAYOUT_ACTIVITYMERCHANTLIST = 34;

  private static final int LAYOUT_ACTIVITYMESSAGEREMINDER = 35;

  /**
   * Id 36, activity_motor, precedes activity_motor_compare (37), activity_motor_merchant_list (38)
   * and activity_motor_ranking (39) because it is their common prefix.
   */
  private static final int LAYOUT_ACTIVITYMOTOR = 36;

  private static final int LAYOUT_ACTIVITYMOTORCOMPARE = 37;

  private static final int LAYOUT_ACTIVITYMOTORMERCHANTLIST = 38;

  private static final int LAYOUT_ACTIVITYMOTORRANKING = 39;

  /**
   * Id 40 starts the activity_my_ group, which runs to 47 and is then followed by
   * activity_mysztj_sx (48) and activity_myzzrz (49). The underscore after my sorts before any
   * letter, so all activity_my_ names come first.
   */
  private static final int LAYOUT_ACTIVITYMYGOODSSTATE = 40;

  private static final int LAYOUT_ACTIVITYMYINPUTCODE = 41;

  private static final int LAYOUT_ACTIVITYMYLOGIN = 42;

  private static final int LAYOUT_ACTIVITYMYREGISTER = 43;

  private static final int LAYOUT_ACTIVITYMYSETPASSWORD = 44;

  private static final int LAYOUT_ACTIVITYMYSJZZ = 45;

  /**
   * Id 46, activity_my_sztj_activity, is not the same layout as activity_mysztj_sx at 48. The
   * names differ by an underscore after my, and that underscore decides their order.
   */
  private static final int LAYOUT_ACTIVITYMYSZTJACTIVITY = 46;

  /**
   * Worked ordering: the layout names activity_my_verification_phone and activity_mysztj_sx first
   * differ at '_' against 's', and '_' sorts first, so the verification layout gets 47 and this
   * one 48. With underscores dropped, MYSZTJSX sorts before MYVERIFICATIONPHONE, so the constant
   * is declared first.
   */
  private static final int LAYOUT_ACTIVITYMYSZTJSX = 48;

  /**
   * Id 47, declared after 48 for the reason given at 48. In helper 0 the cases appear as 46, 47,
   * 48, so the switch order and the declaration order differ without any effect.
   */
  private static final int LAYOUT_ACTIVITYMYVERIFICATIONPHONE = 47;

  /**
   * Id 49, activity_myzzrz, closes the activity_my group: 'z' sorts after '_' and after 's', so it
   * follows both activity_my_ and activity_mysztj_sx.
   */
  private static final int LAYOUT_ACTIVITYMYZZRZ = 49;

  /**
   * Id 50 fills the last slot of block 0. If a new layout were numbered by name anywhere before
   * it, this id would become 51 and its case would have to move from helper 0 to helper 1, and the
   * same holds at each later block edge.
   */
  private static final int LAYOUT_ACTIVITYNEIGHBORUSERS = 50;

  /**
   * Id 51, (51 - 1) / 50 = 1, the first id served by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYORDEREDITPRICES = 51;

  private static final int LAYOUT_ACTIVITYORDERMANAGE = 52;

  private static final int LAYOUT_ACTIVITYORDERREFUNDDETAILS = 53;

  private static final int LAYOUT_ACTIVITYPAY = 54;

  private static final int LAYOUT_ACTIVITYPAYRESULT = 55;

  private static final int LAYOUT_ACTIVITYPERSONALDATA = 56;

  private static final int LAYOUT_ACTIVITYPICTURE = 57;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTINGS = 58;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 59;

  private static final int LAYOUT_ACTIVITYQUERYPRICE = 60;

  private static final int LAYOUT_ACTIVITYQUESTIONDETAIL = 61;

  /**
   * activity_recyclerview (62) precedes activity_recyclerview_share (63) and
   * activity_recyclerview_swriperefresh (64) as their shared prefix.
   */
  private static final int LAYOUT_ACTIVITYRECYCLERVIEW = 62;

  private static final int LAYOUT_ACTIVITYRECYCLERVIEWSHARE = 63;

  /**
   * The layout name is spelled swriperefresh here, while the fragment layouts at 113 and 114 use
   * swiperefresh. The tag strings follow each spelling exactly, so copying one tag onto the other
   * layout would make the check throw.
   */
  private static final int LAYOUT_ACTIVITYRECYCLERVIEWSWRIPEREFRESH = 64;

  /**
   * activity_release (65) precedes the six activity_release_ layouts, 66 to 71, because it is
   * their prefix.
   */
  private static final int LAYOUT_ACTIVITYRELEASE = 65;

  private static final int LAYOUT_ACTIVITYRELEASEARTICLE = 66;

  private static final int LAYOUT_ACTIVITYRELEASEKOUBEI = 67;

  private static final int LAYOUT_ACTIVITYRELEASEPRODUCT = 68;

  private static final int LAYOUT_ACTIVITYRELEASEPROMOTION = 69;

  private static final int LAYOUT_ACTIVITYRELEASETIMELINE = 70;

  private static final int LAYOUT_ACTIVITYRELEASEVIDEOTIMELINE = 71;

  /**
   * activity_riding (72) precedes activity_riding_analysis (73) and activity_riding_map (74);
   * analysis sorts before map by its first letter.
   */
  private static final int LAYOUT_ACTIVITYRIDING = 72;

  private static final int LAYOUT_ACTIVITYRIDINGANALYSIS = 73;

  private static final int LAYOUT_ACTIVITYRIDINGMAP = 74;

  private static final int LAYOUT_ACTIVITYSEARCH = 75;

  private static final int LAYOUT_ACTIVITYSEARCHPRODUCT = 76;

  private static final int LAYOUT_ACTIVITYSELECTADDRESS = 77;

  private static final int LAYOUT_ACTIVITYSELECTADDRESSLIST = 78;

  private static final int LAYOUT_ACTIVITYSELECTADDRESSMAP = 79;

  private static final int LAYOUT_ACTIVITYSELECTBRAND = 80;

  private static final int LAYOUT_ACTIVITYSELECTPICTURE = 81;

  private static final int LAYOUT_ACTIVITYSETTING = 82;

  private static final int LAYOUT_ACTIVITYSHOPCAR = 83;

  private static final int LAYOUT_ACTIVITYSUBJECTDETAIL = 84;

  private static final int LAYOUT_ACTIVITYSUBMITBRANDAUTH = 85;

  private static final int LAYOUT_ACTIVITYSUBMITORDER = 86;

  /**
   * Id 87, (87 - 1) / 50 = 1. activity_test is an ordinary entry in all three tables and is
   * dispatched like any other layout.
   */
  private static final int LAYOUT_ACTIVITYTEST = 87;

  private static final int LAYOUT_ACTIVITYTIMELINE = 88;

  private static final int LAYOUT_ACTIVITYTOEVALUATE = 89;

  private static final int LAYOUT_ACTIVITYUPGRADEBUSINESS = 90;

  private static final int LAYOUT_ACTIVITYUSERAGREEMENT = 91;

  private static final int LAYOUT_ACTIVITYUSERINFO = 92;

  private static final int LAYOUT_ACTIVITYUSERPRIVACYAGREEMENT = 93;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYONLINE = 94;

  /**
   * activity_vod_player (95) precedes activity_vod_player2 (96): the shorter name sorts first when
   * one is a prefix of the other.
   */
  private static final int LAYOUT_ACTIVITYVODPLAYER = 95;

  /**
   * Id 96. The trailing 2 belongs to the layout name, so the tag reads
   * "layout/activity_vod_player2_0" with a separate _0 suffix after it.
   */
  private static final int LAYOUT_ACTIVITYVODPLAYER2 = 96;

  /**
   * Id 97, cp_list_item_default_layout, sits between the activity_ names and the dialog_ names
   * because 'c' sorts after 'a' and before 'd'.
   */
  private static final int LAYOUT_CPLISTITEMDEFAULTLAYOUT = 97;

  private static final int LAYOUT_DIALOGAGREEMENT = 98;

  private static final int LAYOUT_DIALOGCAPTCHA = 99;

  /**
   * Id 100, (100 - 1) / 50 = 1, the last slot of block 1. The next id, 101, computes 100 / 50 = 2
   * and moves to helper 2.
   */
  private static final int LAYOUT_DIALOGCHOOSEATTR = 100;

  /**
   * Id 101, (101 - 1) / 50 = 2, the first id in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_DIALOGCHOOSECROWDFUNDINGLEVEL = 101;

  private static final int LAYOUT_DIALOGCOMMENT = 102;

  private static final int LAYOUT_DIALOGLOTTERYCONGRATULATION = 103;

  /**
   * Id 104, dialog_share2. The 2 is part of the layout name, and the tag is
   * "layout/dialog_share2_0".
   */
  private static final int LAYOUT_DIALOGSHARE2 = 104;

  private static final int LAYOUT_DIALOGVIDEOCOMMENT = 105;

  private static final int LAYOUT_DIALOGVOTE = 106;

  /**
   * Id 107 begins the fragment_ names, which run to 116; 'f' sorts after 'd', so they follow every
   * dialog_ layout.
   */
  private static final int LAYOUT_FRAGMENTCONFIGURATIONDETAIL = 107;

  private static final int LAYOUT_FRAGMENTCONFIGURATIONOVERVIEW = 108;

  private static final int LAYOUT_FRAGMENTCONFIGURATIONOVERVIEWDDC = 109;

  private static final int LAYOUT_FRAGMENTMOTOR = 110;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 111;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEW = 112;

  /**
   * Id 113, fragment_recyclerview_swiperefresh, precedes
   * fragment_recyclerview_swiperefresh_comment (114) as its prefix. Its spelling differs from the
   * activity layout at 64.
   */
  private static final int LAYOUT_FRAGMENTRECYCLERVIEWSWIPEREFRESH = 113;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEWSWIPEREFRESHCOMMENT = 114;

  private static final int LAYOUT_FRAGMENTTABHOME = 115;

  private static final int LAYOUT_FRAGMENTTABMALL = 116;

  /**
   * Id 117 begins the item_ names, which run through 226 before the stub_ names start at 227.
   */
  private static final int LAYOUT_ITEMANSWER = 117;

  /**
   * Id 118, item_ask_price_list. The constant looks like the one for activity_askprice_list at id
   * 8 after its first word, but the two tags differ in their underscores.
   */
  private static final int LAYOUT_ITEMASKPRICELIST = 118;

  private static final int LAYOUT_ITEMBRAND = 119;

  private static final int LAYOUT_ITEMBRANDALPHABET = 120;

  private static final int LAYOUT_ITEMBRANDAUTH = 121;

  private static final int LAYOUT_ITEMBRANDMOTOR = 122;

  private static final int LAYOUT_ITEMBRANDMOTORHEAD = 123;

  private static final int LAYOUT_ITEMCERTIFIEDVEHICLE = 124;

  private static final int LAYOUT_ITEMCHOOSEMOTORTOMODIFY = 125;

  private static final int LAYOUT_ITEMCHOOSEPRODUCT = 126;

  private static final int LAYOUT_ITEMCITY = 127;

  private static final int LAYOUT_ITEMCITYALPHABET = 128;

  /**
   * Id 130, declared before 129. The layout names item_comm_footer and item_comment first differ
   * at '_' against 'e', so item_comm_footer gets 129. Without underscores, COMMENT sorts before
   * COMMFOOTER, which sets the declaration order.
   */
  private static final int LAYOUT_ITEMCOMMENT = 130;

  /**
   * Id 131, item_comment2, follows item_comment (130) because item_comment is its prefix.
   */
  private static final int LAYOUT_ITEMCOMMENT2 = 131;

  /**
   * Id 132, item_comment3. In helper 2 the cases run 129, 130, 131, 132 in numeric order, unlike
   * these declarations.
   */
  private static final int LAYOUT_ITEMCOMMENT3 = 132;

  /**
   * Id 129, item_comm_footer, declared after 130 to 132 for the reason given at 130.
   */
  private static final int LAYOUT_ITEMCOMMFOOTER = 129;

  private static final int LAYOUT_ITEMCONFIGURATIONCOMPAREMOTOR = 133;

  private static final int LAYOUT_ITEMCONVERSATION = 134;

  private static final int LAYOUT_ITEMCONVERSATIONRECEIVE = 135;

  private static final int LAYOUT_ITEMCONVERSATIONSEND = 136;

  private static final int LAYOUT_ITEMCROWDFUNDINGPRODUCT = 137;

  private static final int LAYOUT_ITEMCROWDFUNDINGSHOPCAR = 138;

  private static final int LAYOUT_ITEMCROWNFUNINGORDER = 139;

  private static final int LAYOUT_ITEMCROWNFUNINGORDERPRODUCT = 140;

  private static final int LAYOUT_ITEMDELIVER = 141;

  private static final int LAYOUT_ITEMDRIVEPROMOTION = 142;

  private static final int LAYOUT_ITEMEVALUATELIST = 143;

  private static final int LAYOUT_ITEMFOLLOWCARS = 144;

  private static final int LAYOUT_ITEMFOLLOWUSERS = 145;

  private static final int LAYOUT_ITEMGOODSMANAGE = 146;

  /**
   * Id 147, item_hd717. After item_hd, the next character is '7' here and '_' in item_hd_header;
   * digits sort before '_', so 147 comes before 148.
   */
  private static final int LAYOUT_ITEMHD717 = 147;

  /**
   * Id 148, item_hd_header, sits between item_hd717 and item_hdvote: '_' sorts after '7' and
   * before 'v'.
   */
  private static final int LAYOUT_ITEMHDHEADER = 148;

  /**
   * Id 149, item_hdvote, precedes item_hdvote2 (150) as its prefix.
   */
  private static final int LAYOUT_ITEMHDVOTE = 149;

  /**
   * Id 150, (150 - 1) / 50 = 2, the last slot of block 2 and the last case of
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMHDVOTE2 = 150;

  /**
   * Id 151, (151 - 1) / 50 = 3, the first id of internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMHOMEHEADER = 151;

  private static final int LAYOUT_ITEMINDEXFOLLOWHEADER = 152;

  private static final int LAYOUT_ITEMINDEXFOLLOWUSERITEM = 153;

  private static final int LAYOUT_ITEMINDEXRECOMMENDHEAD = 154;

  private static final int LAYOUT_ITEMKOUBEI = 155;

  private static final int LAYOUT_ITEMLOCATIONLIST = 156;

  private static final int LAYOUT_ITEMMALLHEAD = 157;

  private static final int LAYOUT_ITEMMERCHANT = 158;

  private static final int LAYOUT_ITEMMERCHANTHEAD = 159;

  private static final int LAYOUT_ITEMMERCHANTORDER = 160;

  private static final int LAYOUT_ITEMMERCHANTPRODUCT = 161;

  private static final int LAYOUT_ITEMMOTOR = 162;

  private static final int LAYOUT_ITEMMOTORCOMPARELIST = 163;

  private static final int LAYOUT_ITEMMOTORHEAD = 164;

  private static final int LAYOUT_ITEMMOTORHEADHOTBRANDITEM = 165;

  private static final int LAYOUT_ITEMMOTORHEADRECOMMENDMOTOR = 166;

  /**
   * Id 167 for the layout item_motor_new_motor, between item_motor_head_recommend_motor (166) and
   * item_motor_picture (168) in name order.
   */
  private static final int LAYOUT_ITEMMOTORNEWMOTOR = 167;

  private static final int LAYOUT_ITEMMOTORPICTURE = 168;

  /**
   * Id 169, item_motor_picture2, follows item_motor_picture (168) as the longer name with the same
   * prefix.
   */
  private static final int LAYOUT_ITEMMOTORPICTURE2 = 169;

  private static final int LAYOUT_ITEMMOTORRANKING = 170;

  private static final int LAYOUT_ITEMMOTORREFERENCE = 171;

  private static final int LAYOUT_ITEMMOTORVIDEO = 172;

  private static final int LAYOUT_ITEMMYCOLLECTIONACTION = 173;

  private static final int LAYOUT_ITEMMYCOLLECTIONARTICLE = 174;

  private static final int LAYOUT_ITEMMYFANS = 175;

  private static final int LAYOUT_ITEMMYPUBLISHARTICLE = 176;

  private static final int LAYOUT_ITEMNEIGHBORMERCHANT = 177;

  private static final int LAYOUT_ITEMNEIGHBORUSER = 178;

  /**
   * Id 179, item_new_motor_header, follows item_neighbor_user (178): after item_ne, 'i' sorts
   * before 'w'.
   */
  private static final int LAYOUT_ITEMNEWMOTORHEADER = 179;

  private static final int LAYOUT_ITEMNEWMOTORHEADERITEM = 180;

  private static final int LAYOUT_ITEMNEWS = 181;

  private static final int LAYOUT_ITEMNOTICE = 182;

  private static final int LAYOUT_ITEMNOTICEDZYSC = 183;

  private static final int LAYOUT_ITEMNOTICENMWGF = 184;

  private static final int LAYOUT_ITEMNOTICEPLYHF = 185;

  private static final int LAYOUT_ITEMNOTICEYMYGZN = 186;

  private static final int LAYOUT_ITEMPRODUCT = 187;

  private static final int LAYOUT_ITEMPRODUCTCOMMENT = 188;

  private static final int LAYOUT_ITEMPRODUCTLIST = 189;

  private static final int LAYOUT_ITEMPRODUCTPARAMS = 190;

  private static final int LAYOUT_ITEMPROMOTION = 191;

  private static final int LAYOUT_ITEMQUERYPRICEMERCHANT = 192;

  private static final int LAYOUT_ITEMQUESTION = 193;

  private static final int LAYOUT_ITEMQUESTIONDETAILHEAD = 194;

  private static final int LAYOUT_ITEMREVIEW = 195;

  /**
   * Id 197, declared before 196. The layout names item_reward_record and item_rewarded_record
   * first differ at '_' against 'e', so the reward layout gets 196. Without underscores, REWARDED
   * sorts before REWARDR.
   */
  private static final int LAYOUT_ITEMREWARDEDRECORD = 197;

  /**
   * Id 196, item_reward_record, declared after 197 for the reason given at 197. In helper 3 the
   * case for 196 comes first.
   */
  private static final int LAYOUT_ITEMREWARDRECORD = 196;

  /**
   * Id 198, item_riding_ranking1. The digit sorts before '_', so 1 and 2 (198, 199) precede
   * item_riding_ranking_head (200).
   */
  private static final int LAYOUT_ITEMRIDINGRANKING1 = 198;

  private static final int LAYOUT_ITEMRIDINGRANKING2 = 199;

  /**
   * Id 200, (200 - 1) / 50 = 3, the last slot of block 3 and of internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMRIDINGRANKINGHEAD = 200;

  /**
   * Id 201, (201 - 1) / 50 = 4, the first id of internalGetViewDataBinding4.
   */
  private static final int LAYOUT_ITEMSEARCHUSER = 201;

  private static final int LAYOUT_ITEMSELECTPICTURE = 202;

  private static final int LAYOUT_ITEMSELECTVIDEO = 203;

  private static final int LAYOUT_ITEMSHOPCAR = 204;

  private static final int LAYOUT_ITEMSUBJECT = 205;

  private static final int LAYOUT_ITEMSUBMITORDERPRODUCT = 206;

  private static final int LAYOUT_ITEMSZTJ = 207;

  private static final int LAYOUT_ITEMTEST = 208;

  /**
   * Ids 209 to 215 are item_timeline0 to item_timeline6. The digit after item_timeline sorts
   * before '_', so all seven precede item_timeline_ad (216).
   */
  private static final int LAYOUT_ITEMTIMELINE0 = 209;

  private static final int LAYOUT_ITEMTIMELINE1 = 210;

  private static final int LAYOUT_ITEMTIMELINE2 = 211;

  private static final int LAYOUT_ITEMTIMELINE3 = 212;

  private static final int LAYOUT_ITEMTIMELINE4 = 213;

  private static final int LAYOUT_ITEMTIMELINE5 = 214;

  private static final int LAYOUT_ITEMTIMELINE6 = 215;

  /**
   * Id 216, item_timeline_ad, then item_timeline_head (217) and item_timeline_video_item (218),
   * ordered by the letter after the underscore.
   */
  private static final int LAYOUT_ITEMTIMELINEAD = 216;

  private static final int LAYOUT_ITEMTIMELINEHEAD = 217;

  private static final int LAYOUT_ITEMTIMELINEVIDEOITEM = 218;

  /**
   * Id 219, item_user, precedes every longer item_user name as their prefix.
   */
  private static final int LAYOUT_ITEMUSER = 219;

  /**
   * Id 222, declared before 220 and 221. The layout names item_user_question and item_user_work
   * have '_' after user and item_userinfo_head has 'i'; '_' sorts first, so this one is numbered
   * last.
   */
  private static final int LAYOUT_ITEMUSERINFOHEAD = 222;

  /**
   * Id 220, item_user_question, declared after 222 because USERQUESTION sorts after USERINFOHEAD
   * once underscores are dropped.
   */
  private static final int LAYOUT_ITEMUSERQUESTION = 220;

  /**
   * Id 221, item_user_work: 'w' sorts after 'q', so it follows 220.
   */
  private static final int LAYOUT_ITEMUSERWORK = 221;

  private static final int LAYOUT_ITEMVIDEO = 223;

  private static final int LAYOUT_ITEMVIDEOINFO = 224;

  /**
   * Id 225. The constant, the R.layout field and the tag all spell violationn with two n's, and
   * they must keep matching letter for letter.
   */
  private static final int LAYOUT_ITEMVIOLATIONN = 225;

  private static final int LAYOUT_ITEMVISITOR = 226;

  /**
   * Id 227 begins the stub_ names, 227 to 233; 's' sorts after 'i', so they follow every item_
   * layout.
   */
  private static final int LAYOUT_STUBCROWDFUNDINGHEAD = 227;

  private static final int LAYOUT_STUBMOTORHEAD = 228;

  private static final int LAYOUT_STUBPARAGRAPHSECTION = 229;

  private static final int LAYOUT_STUBQUERYPRICEHEAD = 230;

  private static final int LAYOUT_STUBTITLEBAR = 231;

  private static final int LAYOUT_STUBTITLEBARPRODUCTDETAIL = 232;

  /**
   * Id 233, stub_title_bar_with_menu, after stub_title_bar (231) and stub_title_bar_product_detail
   * (232). It is the last id that follows name order.
   */
  private static final int LAYOUT_STUBTITLEBARWITHMENU = 233;

  /**
   * Ids 234 to 239 break the name order. By name, activity_delivery would land near 22 and
   * activity_my_collection near 40. Renumbering them by name would shift dozens of ids, move many
   * cases between helpers, and require all three tables to be rewritten at once.
   */
  private static final int LAYOUT_ACTIVITYDELIVERY = 234;

  /**
   * Id 235, activity_my_collection, (235 - 1) / 50 = 4, so it is dispatched from helper 4 even
   * though the other activity_my_ layouts are in helper 0.
   */
  private static final int LAYOUT_ACTIVITYMYCOLLECTION = 235;

  /**
   * Id 236, activity_my_fans, (236 - 1) / 50 = 4. Its layout name is different from item_my_fans
   * at 175, and the two have separate tags and classes.
   */
  private static final int LAYOUT_ACTIVITYMYFANS = 236;

  /**
   * Id 237, activity_select_city, (237 - 1) / 50 = 4, while the other activity_select_ layouts (77
   * to 81) are handled by helper 1.
   */
  private static final int LAYOUT_ACTIVITYSELECTCITY = 237;

  /**
   * Id 238, item_select_city_head, (238 - 1) / 50 = 4. By name it would sort right after
   * item_search_user at 201.
   */
  private static final int LAYOUT_ITEMSELECTCITYHEAD = 238;

  /**
   * Id 239, activity_web, is the largest value in use: (239 - 1) / 50 = 4. Ids 240 to 250 still
   * fall in block 4, so the next appended layouts fit in helper 4 without a new case in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYWEB = 239;

  /**
   * Keys are R.layout resource ids, values are the internal ids 1 to 239 declared above. The
   * initial capacity of 238 equals the number of puts in the static block below. Every internal id
   * appears exactly once as a value here. A constant that is never put here can never come back
   * from get, so its helper case would never run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(238);

  static {
    // Keys come from the generated R class, so their values are whatever the resource build
    // assigns. Nothing here depends on their size or order, only on each layout having its own
    // key. SparseIntArray.put on an existing key replaces the old value, so a second put for the
    // same layout would quietly reroute it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_account_and_security, LAYOUT_ACTIVITYACCOUNTANDSECURITY);
    // Puts follow internal id order 1, 2, 3 and so on only for readability. SparseIntArray keeps
    // its keys sorted by layout id however they are inserted, so reordering these lines changes
    // nothing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_add_certified_vehicle, LAYOUT_ACTIVITYADDCERTIFIEDVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_add_location, LAYOUT_ACTIVITYADDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_add_paragraph, LAYOUT_ACTIVITYADDPARAGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_add_paragraph_title, LAYOUT_ACTIVITYADDPARAGRAPHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_add_question, LAYOUT_ACTIVITYADDQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_article, LAYOUT_ACTIVITYARTICLE);
    // The key is R.layout.activity_askprice_list and the value is 8. getDataBinder for this layout
    // id therefore computes (8 - 1) / 50 = 0 and calls helper 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_askprice_list, LAYOUT_ACTIVITYASKPRICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_brand, LAYOUT_ACTIVITYBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_brand_story, LAYOUT_ACTIVITYBRANDSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_change_personal, LAYOUT_ACTIVITYCHANGEPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_choose_category_to_release, LAYOUT_ACTIVITYCHOOSECATEGORYTORELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_choose_motor, LAYOUT_ACTIVITYCHOOSEMOTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_choose_motor_more, LAYOUT_ACTIVITYCHOOSEMOTORMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_comment_manage, LAYOUT_ACTIVITYCOMMENTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_comment_reply, LAYOUT_ACTIVITYCOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_configuration, LAYOUT_ACTIVITYCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_confirm_deliver_goods, LAYOUT_ACTIVITYCONFIRMDELIVERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_converation, LAYOUT_ACTIVITYCONVERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_crowd_funding, LAYOUT_ACTIVITYCROWDFUNDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_crownfuning_order_details, LAYOUT_ACTIVITYCROWNFUNINGORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_drive_manage, LAYOUT_ACTIVITYDRIVEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_edit_phone, LAYOUT_ACTIVITYEDITPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_goods_manage, LAYOUT_ACTIVITYGOODSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_goods_release, LAYOUT_ACTIVITYGOODSRELEASE);
    // Maps R.layout.activity_hd to 26. A layout that is never put here makes get return 0, and
    // getDataBinder then returns null without ever reading the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_hd, LAYOUT_ACTIVITYHD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_image, LAYOUT_ACTIVITYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_invoice_information, LAYOUT_ACTIVITYINVOICEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_koubei, LAYOUT_ACTIVITYKOUBEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_location_list, LAYOUT_ACTIVITYLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_lottery, LAYOUT_ACTIVITYLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_mall, LAYOUT_ACTIVITYMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_merchant, LAYOUT_ACTIVITYMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_merchant_list, LAYOUT_ACTIVITYMERCHANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_message_reminder, LAYOUT_ACTIVITYMESSAGEREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_motor, LAYOUT_ACTIVITYMOTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_motor_compare, LAYOUT_ACTIVITYMOTORCOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_motor_merchant_list, LAYOUT_ACTIVITYMOTORMERCHANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_motor_ranking, LAYOUT_ACTIVITYMOTORRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_my_goods_state, LAYOUT_ACTIVITYMYGOODSSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_my_input_code, LAYOUT_ACTIVITYMYINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_my_login, LAYOUT_ACTIVITYMYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_my_register, LAYOUT_ACTIVITYMYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_my_set_password, LAYOUT_ACTIVITYMYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_my_sjzz, LAYOUT_ACTIVITYMYSJZZ);
    // Puts 46, 47, 48 in name order, even though the constants for 47 and 48 are declared the
    // other way round. Only the value stored for each key matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_my_sztj_activity, LAYOUT_ACTIVITYMYSZTJACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_my_verification_phone, LAYOUT_ACTIVITYMYVERIFICATIONPHONE);
    // R.layout.activity_mysztj_sx maps to 48 here, matching the helper 0 case that expects
    // "layout/activity_mysztj_sx_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_mysztj_sx, LAYOUT_ACTIVITYMYSZTJSX);
    // Id 49, the last put before the block 0 boundary. The next put, 50, is also block 0; 51
    // starts block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_myzzrz, LAYOUT_ACTIVITYMYZZRZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_neighbor_users, LAYOUT_ACTIVITYNEIGHBORUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_order_edit_prices, LAYOUT_ACTIVITYORDEREDITPRICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_order_manage, LAYOUT_ACTIVITYORDERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_order_refund_details, LAYOUT_ACTIVITYORDERREFUNDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_pay_result, LAYOUT_ACTIVITYPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_personal_data, LAYOUT_ACTIVITYPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_picture, LAYOUT_ACTIVITYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_privacy_settings, LAYOUT_ACTIVITYPRIVACYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_query_price, LAYOUT_ACTIVITYQUERYPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_question_detail, LAYOUT_ACTIVITYQUESTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_recyclerview, LAYOUT_ACTIVITYRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_recyclerview_share, LAYOUT_ACTIVITYRECYCLERVIEWSHARE);
    // The key uses the swriperefresh spelling of this layout's R field, so it is a different key
    // from R.layout.fragment_recyclerview_swiperefresh at 113.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_recyclerview_swriperefresh, LAYOUT_ACTIVITYRECYCLERVIEWSWRIPEREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_release, LAYOUT_ACTIVITYRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_release_article, LAYOUT_ACTIVITYRELEASEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_release_koubei, LAYOUT_ACTIVITYRELEASEKOUBEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_release_product, LAYOUT_ACTIVITYRELEASEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_release_promotion, LAYOUT_ACTIVITYRELEASEPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_release_timeline, LAYOUT_ACTIVITYRELEASETIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_release_video_timeline, LAYOUT_ACTIVITYRELEASEVIDEOTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_riding, LAYOUT_ACTIVITYRIDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_riding_analysis, LAYOUT_ACTIVITYRIDINGANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_riding_map, LAYOUT_ACTIVITYRIDINGMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_search_product, LAYOUT_ACTIVITYSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_select_address, LAYOUT_ACTIVITYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_select_address_list, LAYOUT_ACTIVITYSELECTADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_select_address_map, LAYOUT_ACTIVITYSELECTADDRESSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_select_brand, LAYOUT_ACTIVITYSELECTBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_select_picture, LAYOUT_ACTIVITYSELECTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_shopcar, LAYOUT_ACTIVITYSHOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_subject_detail, LAYOUT_ACTIVITYSUBJECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_submit_brand_auth, LAYOUT_ACTIVITYSUBMITBRANDAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_submit_order, LAYOUT_ACTIVITYSUBMITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_timeline, LAYOUT_ACTIVITYTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_to_evaluate, LAYOUT_ACTIVITYTOEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_upgrade_business, LAYOUT_ACTIVITYUPGRADEBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_user_agreement, LAYOUT_ACTIVITYUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_user_privacy_agreement, LAYOUT_ACTIVITYUSERPRIVACYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_video_play_online, LAYOUT_ACTIVITYVIDEOPLAYONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_vod_player, LAYOUT_ACTIVITYVODPLAYER);
    // Id 96. It maps R.layout.activity_vod_player2, a separate resource from activity_vod_player
    // at 95, and the two never share a key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_vod_player2, LAYOUT_ACTIVITYVODPLAYER2);
    // Id 97 is the only layout from the cp_ group. It is handled exactly like the activity_
    // layouts before it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.cp_list_item_default_layout, LAYOUT_CPLISTITEMDEFAULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.dialog_captcha, LAYOUT_DIALOGCAPTCHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.dialog_choose_attr, LAYOUT_DIALOGCHOOSEATTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.dialog_choose_crowd_funding_level, LAYOUT_DIALOGCHOOSECROWDFUNDINGLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.dialog_comment, LAYOUT_DIALOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.dialog_lottery_congratulation, LAYOUT_DIALOGLOTTERYCONGRATULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.dialog_share2, LAYOUT_DIALOGSHARE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.dialog_video_comment, LAYOUT_DIALOGVIDEOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.dialog_vote, LAYOUT_DIALOGVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.fragment_configuration_detail, LAYOUT_FRAGMENTCONFIGURATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.fragment_configuration_overview, LAYOUT_FRAGMENTCONFIGURATIONOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.fragment_configuration_overview_ddc, LAYOUT_FRAGMENTCONFIGURATIONOVERVIEWDDC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.fragment_motor, LAYOUT_FRAGMENTMOTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.fragment_recyclerview, LAYOUT_FRAGMENTRECYCLERVIEW);
    // Maps the fragment swiperefresh layout to 113. getDataBinder then computes 112 / 50 = 2 and
    // calls helper 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.fragment_recyclerview_swiperefresh, LAYOUT_FRAGMENTRECYCLERVIEWSWIPEREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.fragment_recyclerview_swiperefresh_comment, LAYOUT_FRAGMENTRECYCLERVIEWSWIPEREFRESHCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.fragment_tab_mall, LAYOUT_FRAGMENTTABMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_answer, LAYOUT_ITEMANSWER);
    // R.layout.item_ask_price_list maps to 118, which is a different value from the 8 stored for
    // activity_askprice_list despite the similar constant names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_ask_price_list, LAYOUT_ITEMASKPRICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_brand, LAYOUT_ITEMBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_brand_alphabet, LAYOUT_ITEMBRANDALPHABET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_brand_auth, LAYOUT_ITEMBRANDAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_brand_motor, LAYOUT_ITEMBRANDMOTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_brand_motor_head, LAYOUT_ITEMBRANDMOTORHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_certified_vehicle, LAYOUT_ITEMCERTIFIEDVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_choose_motor_to_modify, LAYOUT_ITEMCHOOSEMOTORTOMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_choose_product, LAYOUT_ITEMCHOOSEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_city_alphabet, LAYOUT_ITEMCITYALPHABET);
    // Puts 129 before 130 to 132 in name order, while the constants were declared 130, 131, 132,
    // 129. Put order has no effect.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_comm_footer, LAYOUT_ITEMCOMMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_comment2, LAYOUT_ITEMCOMMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_comment3, LAYOUT_ITEMCOMMENT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_configuration_compare_motor, LAYOUT_ITEMCONFIGURATIONCOMPAREMOTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_conversation, LAYOUT_ITEMCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_conversation_receive, LAYOUT_ITEMCONVERSATIONRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_conversation_send, LAYOUT_ITEMCONVERSATIONSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_crowd_funding_product, LAYOUT_ITEMCROWDFUNDINGPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_crowd_funding_shop_car, LAYOUT_ITEMCROWDFUNDINGSHOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_crownfuning_order, LAYOUT_ITEMCROWNFUNINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_crownfuning_order_product, LAYOUT_ITEMCROWNFUNINGORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_deliver, LAYOUT_ITEMDELIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_drive_promotion, LAYOUT_ITEMDRIVEPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_evaluate_list, LAYOUT_ITEMEVALUATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_follow_cars, LAYOUT_ITEMFOLLOWCARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_follow_users, LAYOUT_ITEMFOLLOWUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_goodsmanage, LAYOUT_ITEMGOODSMANAGE);
    // Id 147. The digits are part of the layout name item_hd717, and its tag in helper 2 is
    // "layout/item_hd717_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_hd717, LAYOUT_ITEMHD717);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_hd_header, LAYOUT_ITEMHDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_hdvote, LAYOUT_ITEMHDVOTE);
    // Id 150, the last key whose value lands in block 2; the next put, 151, starts block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_hdvote2, LAYOUT_ITEMHDVOTE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_home_header, LAYOUT_ITEMHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_index_follow_header, LAYOUT_ITEMINDEXFOLLOWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_index_follow_user_item, LAYOUT_ITEMINDEXFOLLOWUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_index_recommend_head, LAYOUT_ITEMINDEXRECOMMENDHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_koubei, LAYOUT_ITEMKOUBEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_location_list, LAYOUT_ITEMLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_mall_head, LAYOUT_ITEMMALLHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_merchant, LAYOUT_ITEMMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_merchant_head, LAYOUT_ITEMMERCHANTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_merchant_order, LAYOUT_ITEMMERCHANTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_merchant_product, LAYOUT_ITEMMERCHANTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_motor, LAYOUT_ITEMMOTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_motor_compare_list, LAYOUT_ITEMMOTORCOMPARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_motor_head, LAYOUT_ITEMMOTORHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_motor_head_hot_brand_item, LAYOUT_ITEMMOTORHEADHOTBRANDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_motor_head_recommend_motor, LAYOUT_ITEMMOTORHEADRECOMMENDMOTOR);
    // Maps R.layout.item_motor_new_motor to 167, which (167 - 1) / 50 = 3 routes to helper 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_motor_new_motor, LAYOUT_ITEMMOTORNEWMOTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_motor_picture, LAYOUT_ITEMMOTORPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_motor_picture2, LAYOUT_ITEMMOTORPICTURE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_motor_ranking, LAYOUT_ITEMMOTORRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_motor_reference, LAYOUT_ITEMMOTORREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_motor_video, LAYOUT_ITEMMOTORVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_my_collection_action, LAYOUT_ITEMMYCOLLECTIONACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_my_collection_article, LAYOUT_ITEMMYCOLLECTIONARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_my_fans, LAYOUT_ITEMMYFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_my_publish_article, LAYOUT_ITEMMYPUBLISHARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_neighbor_merchant, LAYOUT_ITEMNEIGHBORMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_neighbor_user, LAYOUT_ITEMNEIGHBORUSER);
    // Ids 179 and 180 are the item_new_motor_header layouts. Both are handled by helper 3 because
    // 178 / 50 and 179 / 50 both give 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_new_motor_header, LAYOUT_ITEMNEWMOTORHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_new_motor_header_item, LAYOUT_ITEMNEWMOTORHEADERITEM);
    // item_news gets 181, after the item_new_motor_ pair, because '_' sorts before 's'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_notice, LAYOUT_ITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_notice_dzysc, LAYOUT_ITEMNOTICEDZYSC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_notice_nmwgf, LAYOUT_ITEMNOTICENMWGF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_notice_plyhf, LAYOUT_ITEMNOTICEPLYHF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_notice_ymygzn, LAYOUT_ITEMNOTICEYMYGZN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_product_comment, LAYOUT_ITEMPRODUCTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_product_list, LAYOUT_ITEMPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_product_params, LAYOUT_ITEMPRODUCTPARAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_promotion, LAYOUT_ITEMPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_query_price_merchant, LAYOUT_ITEMQUERYPRICEMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_question, LAYOUT_ITEMQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_question_detail_head, LAYOUT_ITEMQUESTIONDETAILHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_review, LAYOUT_ITEMREVIEW);
    // Puts 196 then 197 in name order. The reversed declaration of their constants has no effect
    // here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_reward_record, LAYOUT_ITEMREWARDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_rewarded_record, LAYOUT_ITEMREWARDEDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_riding_ranking1, LAYOUT_ITEMRIDINGRANKING1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_riding_ranking2, LAYOUT_ITEMRIDINGRANKING2);
    // Id 200, the last key whose value lands in block 3; every later put is handled by helper 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_riding_ranking_head, LAYOUT_ITEMRIDINGRANKINGHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_search_user, LAYOUT_ITEMSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_select_picture, LAYOUT_ITEMSELECTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_select_video, LAYOUT_ITEMSELECTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_shopcar, LAYOUT_ITEMSHOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_subject, LAYOUT_ITEMSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_submit_order_product, LAYOUT_ITEMSUBMITORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_sztj, LAYOUT_ITEMSZTJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_test, LAYOUT_ITEMTEST);
    // Ids 209 to 215, one per numbered timeline layout. Each value is distinct even though the R
    // field names differ only in the final digit.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_timeline0, LAYOUT_ITEMTIMELINE0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_timeline1, LAYOUT_ITEMTIMELINE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_timeline2, LAYOUT_ITEMTIMELINE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_timeline3, LAYOUT_ITEMTIMELINE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_timeline4, LAYOUT_ITEMTIMELINE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_timeline5, LAYOUT_ITEMTIMELINE5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_timeline6, LAYOUT_ITEMTIMELINE6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_timeline_ad, LAYOUT_ITEMTIMELINEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_timeline_head, LAYOUT_ITEMTIMELINEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_timeline_video_item, LAYOUT_ITEMTIMELINEVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_user, LAYOUT_ITEMUSER);
    // Puts 220, 221 and then 222 for item_userinfo_head. The values stay distinct despite the
    // constants being declared 222, 220, 221.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_user_question, LAYOUT_ITEMUSERQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_user_work, LAYOUT_ITEMUSERWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_userinfo_head, LAYOUT_ITEMUSERINFOHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_video_info, LAYOUT_ITEMVIDEOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_violationn, LAYOUT_ITEMVIOLATIONN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_visitor, LAYOUT_ITEMVISITOR);
    // Id 227 starts the stub_ layouts. These are bound through the same path and tag check as
    // every other layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.stub_crowd_funding_head, LAYOUT_STUBCROWDFUNDINGHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.stub_motor_head, LAYOUT_STUBMOTORHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.stub_paragraph_section, LAYOUT_STUBPARAGRAPHSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.stub_query_price_head, LAYOUT_STUBQUERYPRICEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.stub_title_bar, LAYOUT_STUBTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.stub_title_bar_product_detail, LAYOUT_STUBTITLEBARPRODUCTDETAIL);
    // Id 233 is the last put that follows name order; the six puts after it carry 234 to 239.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.stub_title_bar_with_menu, LAYOUT_STUBTITLEBARWITHMENU);
    // The appended layouts are put last, with values 234 to 239. All of them compute (id - 1) / 50
    // = 4, so every one is handled by helper 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_delivery, LAYOUT_ACTIVITYDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_my_collection, LAYOUT_ACTIVITYMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_my_fans, LAYOUT_ACTIVITYMYFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.item_select_city_head, LAYOUT_ITEMSELECTCITYHEAD);
    // The last put stores 239, the largest internal id. Every value from 1 to 239 appears exactly
    // once across this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevio.x5.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
  }

  /**
   * Builds a binding for a single root view inflated from layoutId, or returns null when layoutId
   * is not one of this module's layouts. For a known layout the view must carry its tag, and the
   * helper chosen by block either constructs the matching BindingImpl from component and view or
   * throws IllegalArgumentException. Example: R.layout.item_news maps to 181, 180 / 50 = 3, and
   * helper 3 builds ItemNewsBindingImpl if the tag is "layout/item_news_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a missing key, and 0 is never stored as a value. This test
    // is therefore the only place an unknown layout is filtered out, and it returns null rather
    // than throwing so that other mappers can try it.
    if(localizedLayoutId > 0) {
      // The tag is read only after the lookup hits, so a layout this class does not know never
      // touches view. For a known layout, a null view would throw NullPointerException at this
      // call.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is rejected here with a RuntimeException, before any helper runs. The
        // helpers therefore only ever compare non-null tags.
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 layouts
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers for the existing comment above. Internal id 1 gives (1 - 1) / 50 = 0 and id
      // 50 gives 49 / 50 = 0. Id 51 gives 50 / 50 = 1. Id 117 (LAYOUT_ITEMANSWER) gives 116 / 50 =
      // 2. The highest id, 238, gives 237 / 50 = 4. Subtracting 1 first is what keeps ids 50, 100,
      // 150 and 200 in the same block as the 49 ids below them. Dividing the raw id would send 50
      // to helper 1, where no case for it exists, and the call would end in null instead of a
      // binding. An index above 4 matches no case and falls through to the null return below.
      // Internal ids above 250 would therefore need a sixth helper and a sixth case here.
      switch(methodIndex) {
        // Block indexes 0 to 4 match the helper suffixes, and each helper receives only ids from
        // its own block, so every switch below holds at most 50 cases.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100 arrive here; for example, 64 gives 63 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150 arrive here; for example, 129 gives 128 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 200 arrive here; for example, 196 gives 195 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Ids 201 to 250 arrive here, of which 201 to 239 are assigned; for example, 234 gives 233
        // / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a lookup miss, and when the block index has no case. When a helper returns null,
    // its own return is passed back directly from the case above, not through this line.
    return null;
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case accepts one exact tag, "layout/" plus the
   * layout name plus "_0", constructs a new BindingImpl from component and view, and otherwise
   * throws IllegalArgumentException. A tag from a different layout is not matched against other
   * cases; it fails in the case chosen by the id.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
        int internalId, Object tag) {
    // Case labels are compile-time constants, so two constants with the same value inside one
    // switch will not compile. That catches a duplicated id only when both copies land in the same
    // helper.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACCOUNTANDSECURITY: {
        // The literal is the receiver of equals, so a tag that is not a String simply compares
        // unequal and reaches the throw, instead of causing a ClassCastException.
        if ("layout/activity_account_and_security_0".equals(tag)) {
          // A new binding object is constructed on every call; nothing in this class keeps or
          // reuses bindings between calls.
          return new ActivityAccountAndSecurityBindingImpl(component, view);
        }
        // String concatenation prints the tag through its toString, so the message shows the
        // actual tag text, for example the tag of a different layout whose view was passed with
        // this layout id.
        throw new IllegalArgumentException("The tag for activity_account_and_security is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCERTIFIEDVEHICLE: {
        // Id 2. The tag has to be "layout/activity_add_certified_vehicle_0" exactly; a tag ending
        // in another suffix, such as _1, would not match and would throw.
        if ("layout/activity_add_certified_vehicle_0".equals(tag)) {
          return new ActivityAddCertifiedVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_certified_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDLOCATION: {
        if ("layout/activity_add_location_0".equals(tag)) {
          return new ActivityAddLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPARAGRAPH: {
        if ("layout/activity_add_paragraph_0".equals(tag)) {
          return new ActivityAddParagraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_paragraph is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPARAGRAPHTITLE: {
        // Id 5. A tag for activity_add_paragraph, id 4, does not satisfy this case even though the
        // names share a prefix, because equals compares whole strings.
        if ("layout/activity_add_paragraph_title_0".equals(tag)) {
          return new ActivityAddParagraphTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_paragraph_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDQUESTION: {
        if ("layout/activity_add_question_0".equals(tag)) {
          return new ActivityAddQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARTICLE: {
        if ("layout/activity_article_0".equals(tag)) {
          return new ActivityArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASKPRICELIST: {
        // Id 8. The tag keeps the layout's own spelling, "activity_askprice_list", with no
        // underscore inside askprice.
        if ("layout/activity_askprice_list_0".equals(tag)) {
          return new ActivityAskpriceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_askprice_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBRAND: {
        if ("layout/activity_brand_0".equals(tag)) {
          return new ActivityBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBRANDSTORY: {
        if ("layout/activity_brand_story_0".equals(tag)) {
          return new ActivityBrandStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brand_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPERSONAL: {
        if ("layout/activity_change_personal_0".equals(tag)) {
          return new ActivityChangePersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSECATEGORYTORELEASE: {
        // Id 12, (12 - 1) / 50 = 0. Its tag and its exception message are both built from the name
        // activity_choose_category_to_release.
        if ("layout/activity_choose_category_to_release_0".equals(tag)) {
          return new ActivityChooseCategoryToReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_category_to_release is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEMOTOR: {
        if ("layout/activity_choose_motor_0".equals(tag)) {
          return new ActivityChooseMotorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_motor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEMOTORMORE: {
        if ("layout/activity_choose_motor_more_0".equals(tag)) {
          return new ActivityChooseMotorMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_motor_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTMANAGE: {
        if ("layout/activity_comment_manage_0".equals(tag)) {
          return new ActivityCommentManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTREPLY: {
        if ("layout/activity_comment_reply_0".equals(tag)) {
          return new ActivityCommentReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIGURATION: {
        if ("layout/activity_configuration_0".equals(tag)) {
          return new ActivityConfigurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configuration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMDELIVERGOODS: {
        if ("layout/activity_confirm_deliver_goods_0".equals(tag)) {
          return new ActivityConfirmDeliverGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_deliver_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERATION: {
        // Id 19. The tag, the class and the message all use the spelling converation, matching the
        // R field and InnerLayoutIdLookup.
        if ("layout/activity_converation_0".equals(tag)) {
          return new ActivityConverationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_converation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCROWDFUNDING: {
        if ("layout/activity_crowd_funding_0".equals(tag)) {
          return new ActivityCrowdFundingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crowd_funding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCROWNFUNINGORDERDETAILS: {
        // Id 21. Matches "layout/activity_crownfuning_order_details_0" only; the crowd_funding
        // layouts have separate tags and cases.
        if ("layout/activity_crownfuning_order_details_0".equals(tag)) {
          return new ActivityCrownfuningOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crownfuning_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVEMANAGE: {
        // Id 22. If activity_delivery were ever renumbered by name into this range, its case would
        // have to move from helper 4 into this switch.
        if ("layout/activity_drive_manage_0".equals(tag)) {
          return new ActivityDriveManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drive_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPHONE: {
        if ("layout/activity_edit_phone_0".equals(tag)) {
          return new ActivityEditPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSMANAGE: {
        if ("layout/activity_goods_manage_0".equals(tag)) {
          return new ActivityGoodsManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSRELEASE: {
        if ("layout/activity_goods_release_0".equals(tag)) {
          return new ActivityGoodsReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_release is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHD: {
        // Id 26, (26 - 1) / 50 = 0. The short name activity_hd is matched like the others; a tag
        // for item_hd_header would not match here.
        if ("layout/activity_hd_0".equals(tag)) {
          return new ActivityHdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGE: {
        if ("layout/activity_image_0".equals(tag)) {
          return new ActivityImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICEINFORMATION: {
        if ("layout/activity_invoice_information_0".equals(tag)) {
          return new ActivityInvoiceInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKOUBEI: {
        if ("layout/activity_koubei_0".equals(tag)) {
          return new ActivityKoubeiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_koubei is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATIONLIST: {
        if ("layout/activity_location_list_0".equals(tag)) {
          return new ActivityLocationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOTTERY: {
        if ("layout/activity_lottery_0".equals(tag)) {
          return new ActivityLotteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lottery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMALL: {
        if ("layout/activity_mall_0".equals(tag)) {
          return new ActivityMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANT: {
        if ("layout/activity_merchant_0".equals(tag)) {
          return new ActivityMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANTLIST: {
        if ("layout/activity_merchant_list_0".equals(tag)) {
          return new ActivityMerchantListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEREMINDER: {
        if ("layout/activity_message_reminder_0".equals(tag)) {
          return new ActivityMessageReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOTOR: {
        // Id 36. The other activity_motor_ layouts, 37 to 39, each have their own tag, so a view
        // from any of them fails this check and throws.
        if ("layout/activity_motor_0".equals(tag)) {
          return new ActivityMotorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_motor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOTORCOMPARE: {
        if ("layout/activity_motor_compare_0".equals(tag)) {
          return new ActivityMotorCompareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_motor_compare is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOTORMERCHANTLIST: {
        if ("layout/activity_motor_merchant_list_0".equals(tag)) {
          return new ActivityMotorMerchantListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_motor_merchant_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOTORRANKING: {
        if ("layout/activity_motor_ranking_0".equals(tag)) {
          return new ActivityMotorRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_motor_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYGOODSSTATE: {
        if ("layout/activity_my_goods_state_0".equals(tag)) {
          return new ActivityMyGoodsStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_goods_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINPUTCODE: {
        if ("layout/activity_my_input_code_0".equals(tag)) {
          return new ActivityMyInputCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_input_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYLOGIN: {
        if ("layout/activity_my_login_0".equals(tag)) {
          return new ActivityMyLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYREGISTER: {
        if ("layout/activity_my_register_0".equals(tag)) {
          return new ActivityMyRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSETPASSWORD: {
        if ("layout/activity_my_set_password_0".equals(tag)) {
          return new ActivityMySetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_set_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSJZZ: {
        if ("layout/activity_my_sjzz_0".equals(tag)) {
          return new ActivityMySjzzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_sjzz is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSZTJACTIVITY: {
        // Id 46. In this switch, cases 46, 47 and 48 appear in numeric order, while the constant
        // declarations above list 48 before 47. Case order has no effect on dispatch.
        if ("layout/activity_my_sztj_activity_0".equals(tag)) {
          return new ActivityMySztjActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_sztj_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYVERIFICATIONPHONE: {
        // Id 47. Its case comes before the case for 48 in this switch, but Java matches on the
        // value alone.
        if ("layout/activity_my_verification_phone_0".equals(tag)) {
          return new ActivityMyVerificationPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_verification_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSZTJSX: {
        // Id 48, layout activity_mysztj_sx, with no underscore between my and sztj, unlike the
        // activity_my_sztj_activity tag at 46.
        if ("layout/activity_mysztj_sx_0".equals(tag)) {
          return new ActivityMysztjSxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mysztj_sx is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYZZRZ: {
        // Id 49. (49 - 1) / 50 = 0 keeps it in this helper next to id 50.
        if ("layout/activity_myzzrz_0".equals(tag)) {
          return new ActivityMyzzrzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_myzzrz is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEIGHBORUSERS: {
        // Id 50, the last case this helper can receive. A case for 51 placed here would never run,
        // because getDataBinder sends 51 to helper 1.
        if ("layout/activity_neighbor_users_0".equals(tag)) {
          return new ActivityNeighborUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_neighbor_users is invalid. Received: " + tag);
      }
    }
    // Returned for an id from 1 to 50 that has no case. All 50 ids have cases here, so this is
    // reached only if a constant in that range loses its case.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100 with the same rule as helper 0: one exact
   * "layout/<name>_0" tag per case, IllegalArgumentException for any other tag, and null for an id
   * without a case.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
        int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first value in this helper's range.
      case  LAYOUT_ACTIVITYORDEREDITPRICES: {
        if ("layout/activity_order_edit_prices_0".equals(tag)) {
          return new ActivityOrderEditPricesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_edit_prices is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERMANAGE: {
        if ("layout/activity_order_manage_0".equals(tag)) {
          return new ActivityOrderManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERREFUNDDETAILS: {
        if ("layout/activity_order_refund_details_0".equals(tag)) {
          return new ActivityOrderRefundDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_refund_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAY: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new ActivityPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYRESULT: {
        if ("layout/activity_pay_result_0".equals(tag)) {
          // Id 55, activity_pay_result. A view tagged for activity_pay (54) fails this check,
          // because the whole tag string is compared.
          return new ActivityPayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALDATA: {
        if ("layout/activity_personal_data_0".equals(tag)) {
          return new ActivityPersonalDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICTURE: {
        if ("layout/activity_picture_0".equals(tag)) {
          return new ActivityPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYSETTINGS: {
        if ("layout/activity_privacy_settings_0".equals(tag)) {
          return new ActivityPrivacySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ActivityProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUERYPRICE: {
        if ("layout/activity_query_price_0".equals(tag)) {
          return new ActivityQueryPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_query_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONDETAIL: {
        if ("layout/activity_question_detail_0".equals(tag)) {
          return new ActivityQuestionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECYCLERVIEW: {
        if ("layout/activity_recyclerview_0".equals(tag)) {
          // Id 62. Only "layout/activity_recyclerview_0" passes; the share and swriperefresh
          // variants at 63 and 64 need their own tags.
          return new ActivityRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECYCLERVIEWSHARE: {
        if ("layout/activity_recyclerview_share_0".equals(tag)) {
          return new ActivityRecyclerviewShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recyclerview_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECYCLERVIEWSWRIPEREFRESH: {
        // Id 64. The tag keeps the swriperefresh spelling. The fragment layouts in helper 2 use
        // swiperefresh, and the two tags are not interchangeable.
        if ("layout/activity_recyclerview_swriperefresh_0".equals(tag)) {
          return new ActivityRecyclerviewSwriperefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recyclerview_swriperefresh is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEASE: {
        // Id 65, activity_release. The six longer activity_release_ names, 66 to 71, each need
        // their own exact tag.
        if ("layout/activity_release_0".equals(tag)) {
          return new ActivityReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEASEARTICLE: {
        if ("layout/activity_release_article_0".equals(tag)) {
          return new ActivityReleaseArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEASEKOUBEI: {
        if ("layout/activity_release_koubei_0".equals(tag)) {
          return new ActivityReleaseKoubeiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_koubei is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEASEPRODUCT: {
        if ("layout/activity_release_product_0".equals(tag)) {
          return new ActivityReleaseProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEASEPROMOTION: {
        if ("layout/activity_release_promotion_0".equals(tag)) {
          return new ActivityReleasePromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEASETIMELINE: {
        if ("layout/activity_release_timeline_0".equals(tag)) {
          return new ActivityReleaseTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEASEVIDEOTIMELINE: {
        if ("layout/activity_release_video_timeline_0".equals(tag)) {
          return new ActivityReleaseVideoTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_video_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDING: {
        if ("layout/activity_riding_0".equals(tag)) {
          return new ActivityRidingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_riding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDINGANALYSIS: {
        if ("layout/activity_riding_analysis_0".equals(tag)) {
          return new ActivityRidingAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_riding_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDINGMAP: {
        if ("layout/activity_riding_map_0".equals(tag)) {
          return new ActivityRidingMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_riding_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHPRODUCT: {
        if ("layout/activity_search_product_0".equals(tag)) {
          return new ActivitySearchProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTADDRESS: {
        if ("layout/activity_select_address_0".equals(tag)) {
          return new ActivitySelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTADDRESSLIST: {
        if ("layout/activity_select_address_list_0".equals(tag)) {
          return new ActivitySelectAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTADDRESSMAP: {
        if ("layout/activity_select_address_map_0".equals(tag)) {
          return new ActivitySelectAddressMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_address_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTBRAND: {
        if ("layout/activity_select_brand_0".equals(tag)) {
          return new ActivitySelectBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPICTURE: {
        if ("layout/activity_select_picture_0".equals(tag)) {
          return new ActivitySelectPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPCAR: {
        if ("layout/activity_shopcar_0".equals(tag)) {
          return new ActivityShopcarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopcar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBJECTDETAIL: {
        if ("layout/activity_subject_detail_0".equals(tag)) {
          return new ActivitySubjectDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subject_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMITBRANDAUTH: {
        if ("layout/activity_submit_brand_auth_0".equals(tag)) {
          return new ActivitySubmitBrandAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_brand_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMITORDER: {
        if ("layout/activity_submit_order_0".equals(tag)) {
          return new ActivitySubmitOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        // Id 87, (87 - 1) / 50 = 1. Handled exactly like the production layouts around it.
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIMELINE: {
        if ("layout/activity_timeline_0".equals(tag)) {
          return new ActivityTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOEVALUATE: {
        if ("layout/activity_to_evaluate_0".equals(tag)) {
          return new ActivityToEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_to_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPGRADEBUSINESS: {
        if ("layout/activity_upgrade_business_0".equals(tag)) {
          return new ActivityUpgradeBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upgrade_business is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERAGREEMENT: {
        if ("layout/activity_user_agreement_0".equals(tag)) {
          return new ActivityUserAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPRIVACYAGREEMENT: {
        if ("layout/activity_user_privacy_agreement_0".equals(tag)) {
          return new ActivityUserPrivacyAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_privacy_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAYONLINE: {
        if ("layout/activity_video_play_online_0".equals(tag)) {
          return new ActivityVideoPlayOnlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_play_online is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVODPLAYER: {
        if ("layout/activity_vod_player_0".equals(tag)) {
          return new ActivityVodPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vod_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVODPLAYER2: {
        // Id 96. The digit 2 belongs to the layout name and the trailing _0 is separate:
        // "layout/activity_vod_player2_0".
        if ("layout/activity_vod_player2_0".equals(tag)) {
          return new ActivityVodPlayer2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vod_player2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CPLISTITEMDEFAULTLAYOUT: {
        // Id 97, (97 - 1) / 50 = 1. The only cp_ layout, with tag
        // "layout/cp_list_item_default_layout_0".
        if ("layout/cp_list_item_default_layout_0".equals(tag)) {
          return new CpListItemDefaultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cp_list_item_default_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAGREEMENT: {
        // Id 98 begins the dialog_ layouts, which continue into helper 2 from 101 onward.
        if ("layout/dialog_agreement_0".equals(tag)) {
          return new DialogAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCAPTCHA: {
        if ("layout/dialog_captcha_0".equals(tag)) {
          return new DialogCaptchaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_captcha is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEATTR: {
        // Id 100, the last case reachable in this helper. The next dialog layout, at 101, is in
        // helper 2.
        if ("layout/dialog_choose_attr_0".equals(tag)) {
          return new DialogChooseAttrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_attr is invalid. Received: " + tag);
      }
    }
    // Returned for an id from 51 to 100 without a case. Every id in that range has one here.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 150. It covers the end of the dialog_ layouts, all the
   * fragment_ layouts and the item_ layouts up to item_hdvote2, with the same tag rule as the
   * other helpers.
   */
  private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
        int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_DIALOGCHOOSECROWDFUNDINGLEVEL: {
        // Id 101, (101 - 1) / 50 = 2.
        if ("layout/dialog_choose_crowd_funding_level_0".equals(tag)) {
          return new DialogChooseCrowdFundingLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_crowd_funding_level is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMENT: {
        if ("layout/dialog_comment_0".equals(tag)) {
          return new DialogCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOTTERYCONGRATULATION: {
        if ("layout/dialog_lottery_congratulation_0".equals(tag)) {
          return new DialogLotteryCongratulationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery_congratulation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARE2: {
        // Id 104. Only "layout/dialog_share2_0" is accepted; the 2 is part of the layout name.
        if ("layout/dialog_share2_0".equals(tag)) {
          return new DialogShare2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOCOMMENT: {
        if ("layout/dialog_video_comment_0".equals(tag)) {
          return new DialogVideoCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVOTE: {
        if ("layout/dialog_vote_0".equals(tag)) {
          return new DialogVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vote is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIGURATIONDETAIL: {
        // Id 107 begins the fragment_ cases, which run to 116 inside this helper.
        if ("layout/fragment_configuration_detail_0".equals(tag)) {
          return new FragmentConfigurationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_configuration_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIGURATIONOVERVIEW: {
        if ("layout/fragment_configuration_overview_0".equals(tag)) {
          return new FragmentConfigurationOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_configuration_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIGURATIONOVERVIEWDDC: {
        if ("layout/fragment_configuration_overview_ddc_0".equals(tag)) {
          return new FragmentConfigurationOverviewDdcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_configuration_overview_ddc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOTOR: {
        if ("layout/fragment_motor_0".equals(tag)) {
          return new FragmentMotorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_motor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
        if ("layout/fragment_product_detail_0".equals(tag)) {
          return new FragmentProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLERVIEW: {
        if ("layout/fragment_recyclerview_0".equals(tag)) {
          return new FragmentRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLERVIEWSWIPEREFRESH: {
        // Id 113. The tag uses the swiperefresh spelling of the fragment layout, not the
        // swriperefresh spelling of the activity layout at 64.
        if ("layout/fragment_recyclerview_swiperefresh_0".equals(tag)) {
          return new FragmentRecyclerviewSwiperefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recyclerview_swiperefresh is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLERVIEWSWIPEREFRESHCOMMENT: {
        // Id 114. Its tag extends the one at 113 with _comment, and equals keeps the two apart.
        if ("layout/fragment_recyclerview_swiperefresh_comment_0".equals(tag)) {
          return new FragmentRecyclerviewSwiperefreshCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recyclerview_swiperefresh_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABHOME: {
        if ("layout/fragment_tab_home_0".equals(tag)) {
          return new FragmentTabHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABMALL: {
        if ("layout/fragment_tab_mall_0".equals(tag)) {
          return new FragmentTabMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANSWER: {
        if ("layout/item_answer_0".equals(tag)) {
          return new ItemAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASKPRICELIST: {
        // Id 118. The tag is "layout/item_ask_price_list_0", with underscores where the activity
        // layout at 8 has none.
        if ("layout/item_ask_price_list_0".equals(tag)) {
          return new ItemAskPriceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ask_price_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRAND: {
        if ("layout/item_brand_0".equals(tag)) {
          return new ItemBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRANDALPHABET: {
        if ("layout/item_brand_alphabet_0".equals(tag)) {
          return new ItemBrandAlphabetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_alphabet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRANDAUTH: {
        if ("layout/item_brand_auth_0".equals(tag)) {
          return new ItemBrandAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRANDMOTOR: {
        if ("layout/item_brand_motor_0".equals(tag)) {
          return new ItemBrandMotorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_motor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRANDMOTORHEAD: {
        if ("layout/item_brand_motor_head_0".equals(tag)) {
          return new ItemBrandMotorHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_motor_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCERTIFIEDVEHICLE: {
        if ("layout/item_certified_vehicle_0".equals(tag)) {
          return new ItemCertifiedVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_certified_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEMOTORTOMODIFY: {
        if ("layout/item_choose_motor_to_modify_0".equals(tag)) {
          return new ItemChooseMotorToModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_motor_to_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEPRODUCT: {
        if ("layout/item_choose_product_0".equals(tag)) {
          return new ItemChooseProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCITY: {
        // Id 127, item_city. Followed by item_city_alphabet at 128, which needs its own tag.
        if ("layout/item_city_0".equals(tag)) {
          return new ItemCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCITYALPHABET: {
        if ("layout/item_city_alphabet_0".equals(tag)) {
          return new ItemCityAlphabetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_alphabet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMFOOTER: {
        // Id 129. Cases 129 to 132 appear here in numeric order, unlike the declarations of their
        // constants.
        if ("layout/item_comm_footer_0".equals(tag)) {
          return new ItemCommFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comm_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT: {
        // Id 130. "layout/item_comment_0" does not match the tags for item_comment2 or
        // item_comment3 because equals compares whole strings.
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT2: {
        if ("layout/item_comment2_0".equals(tag)) {
          return new ItemComment2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT3: {
        if ("layout/item_comment3_0".equals(tag)) {
          return new ItemComment3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIGURATIONCOMPAREMOTOR: {
        if ("layout/item_configuration_compare_motor_0".equals(tag)) {
          return new ItemConfigurationCompareMotorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_configuration_compare_motor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONVERSATION: {
        if ("layout/item_conversation_0".equals(tag)) {
          return new ItemConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONVERSATIONRECEIVE: {
        if ("layout/item_conversation_receive_0".equals(tag)) {
          return new ItemConversationReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_conversation_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONVERSATIONSEND: {
        if ("layout/item_conversation_send_0".equals(tag)) {
          return new ItemConversationSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_conversation_send is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCROWDFUNDINGPRODUCT: {
        if ("layout/item_crowd_funding_product_0".equals(tag)) {
          return new ItemCrowdFundingProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crowd_funding_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCROWDFUNDINGSHOPCAR: {
        if ("layout/item_crowd_funding_shop_car_0".equals(tag)) {
          return new ItemCrowdFundingShopCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crowd_funding_shop_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCROWNFUNINGORDER: {
        if ("layout/item_crownfuning_order_0".equals(tag)) {
          return new ItemCrownfuningOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crownfuning_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCROWNFUNINGORDERPRODUCT: {
        if ("layout/item_crownfuning_order_product_0".equals(tag)) {
          return new ItemCrownfuningOrderProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crownfuning_order_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVER: {
        if ("layout/item_deliver_0".equals(tag)) {
          return new ItemDeliverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deliver is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRIVEPROMOTION: {
        if ("layout/item_drive_promotion_0".equals(tag)) {
          return new ItemDrivePromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drive_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVALUATELIST: {
        if ("layout/item_evaluate_list_0".equals(tag)) {
          return new ItemEvaluateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_evaluate_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWCARS: {
        if ("layout/item_follow_cars_0".equals(tag)) {
          return new ItemFollowCarsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_cars is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWUSERS: {
        if ("layout/item_follow_users_0".equals(tag)) {
          return new ItemFollowUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_users is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSMANAGE: {
        if ("layout/item_goodsmanage_0".equals(tag)) {
          return new ItemGoodsmanageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goodsmanage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHD717: {
        // Id 147. The tag is "layout/item_hd717_0"; the digits come from the layout name.
        if ("layout/item_hd717_0".equals(tag)) {
          return new ItemHd717BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hd717 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHDHEADER: {
        if ("layout/item_hd_header_0".equals(tag)) {
          return new ItemHdHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hd_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHDVOTE: {
        // Id 149, item_hdvote. The view tag for item_hdvote2 (150) differs by the digit and is
        // handled by the next case.
        if ("layout/item_hdvote_0".equals(tag)) {
          return new ItemHdvoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hdvote is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHDVOTE2: {
        // Id 150, the last case this helper can receive: (150 - 1) / 50 = 2, while 151 moves to
        // helper 3.
        if ("layout/item_hdvote2_0".equals(tag)) {
          return new ItemHdvote2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hdvote2 is invalid. Received: " + tag);
      }
    }
    // Returned for an id from 101 to 150 without a case. All 50 ids in that range have one here.
    return null;
  }

  /**
   * Builds bindings for internal ids 151 to 200, from item_home_header through
   * item_riding_ranking_head, with the same tag rule: an exact match constructs the binding,
   * anything else throws.
   */
  private  ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
        int internalId, Object tag) {
    switch(internalId) {
      // Id 151, (151 - 1) / 50 = 3.
      case  LAYOUT_ITEMHOMEHEADER: {
        if ("layout/item_home_header_0".equals(tag)) {
          return new ItemHomeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDEXFOLLOWHEADER: {
        if ("layout/item_index_follow_header_0".equals(tag)) {
          return new ItemIndexFollowHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_follow_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDEXFOLLOWUSERITEM: {
        if ("layout/item_index_follow_user_item_0".equals(tag)) {
          return new ItemIndexFollowUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_follow_user_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDEXRECOMMENDHEAD: {
        if ("layout/item_index_recommend_head_0".equals(tag)) {
          return new ItemIndexRecommendHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_recommend_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKOUBEI: {
        if ("layout/item_koubei_0".equals(tag)) {
          return new ItemKoubeiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_koubei is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONLIST: {
        if ("layout/item_location_list_0".equals(tag)) {
          return new ItemLocationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMALLHEAD: {
        if ("layout/item_mall_head_0".equals(tag)) {
          return new ItemMallHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mall_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMERCHANT: {
        if ("layout/item_merchant_0".equals(tag)) {
          return new ItemMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_merchant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMERCHANTHEAD: {
        if ("layout/item_merchant_head_0".equals(tag)) {
          return new ItemMerchantHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_merchant_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMERCHANTORDER: {
        if ("layout/item_merchant_order_0".equals(tag)) {
          return new ItemMerchantOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_merchant_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMERCHANTPRODUCT: {
        if ("layout/item_merchant_product_0".equals(tag)) {
          return new ItemMerchantProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_merchant_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOTOR: {
        // Id 162, item_motor. The item_motor_ layouts that follow, 163 to 172, all need their own
        // exact tags.
        if ("layout/item_motor_0".equals(tag)) {
          return new ItemMotorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_motor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOTORCOMPARELIST: {
        if ("layout/item_motor_compare_list_0".equals(tag)) {
          return new ItemMotorCompareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_motor_compare_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOTORHEAD: {
        if ("layout/item_motor_head_0".equals(tag)) {
          return new ItemMotorHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_motor_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOTORHEADHOTBRANDITEM: {
        if ("layout/item_motor_head_hot_brand_item_0".equals(tag)) {
          return new ItemMotorHeadHotBrandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_motor_head_hot_brand_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOTORHEADRECOMMENDMOTOR: {
        if ("layout/item_motor_head_recommend_motor_0".equals(tag)) {
          return new ItemMotorHeadRecommendMotorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_motor_head_recommend_motor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOTORNEWMOTOR: {
        if ("layout/item_motor_new_motor_0".equals(tag)) {
          return new ItemMotorObveVioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_motor_new_motor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOTORPICTURE: {
        // Id 168. "layout/item_motor_picture_0" and "layout/item_motor_picture2_0" differ by the
        // digit, so each case accepts only its own view.
        if ("layout/item_motor_picture_0".equals(tag)) {
          return new ItemMotorPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_motor_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOTORPICTURE2: {
        if ("layout/item_motor_picture2_0".equals(tag)) {
          return new ItemMotorPicture2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_motor_picture2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOTORRANKING: {
        if ("layout/item_motor_ranking_0".equals(tag)) {
          return new ItemMotorRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_motor_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOTORREFERENCE: {
        if ("layout/item_motor_reference_0".equals(tag)) {
          return new ItemMotorReferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_motor_reference is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOTORVIDEO: {
        if ("layout/item_motor_video_0".equals(tag)) {
          return new ItemMotorVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_motor_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCOLLECTIONACTION: {
        if ("layout/item_my_collection_action_0".equals(tag)) {
          return new ItemMyCollectionActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_collection_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCOLLECTIONARTICLE: {
        if ("layout/item_my_collection_article_0".equals(tag)) {
          return new ItemMyCollectionArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_collection_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYFANS: {
        if ("layout/item_my_fans_0".equals(tag)) {
          return new ItemMyFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYPUBLISHARTICLE: {
        if ("layout/item_my_publish_article_0".equals(tag)) {
          return new ItemMyPublishArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_publish_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEIGHBORMERCHANT: {
        if ("layout/item_neighbor_merchant_0".equals(tag)) {
          return new ItemNeighborMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_neighbor_merchant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEIGHBORUSER: {
        if ("layout/item_neighbor_user_0".equals(tag)) {
          return new ItemNeighborUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_neighbor_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWMOTORHEADER: {
        if ("layout/item_new_motor_header_0".equals(tag)) {
          return new ItemObveVioHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_motor_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWMOTORHEADERITEM: {
        if ("layout/item_new_motor_header_item_0".equals(tag)) {
          return new ItemObveVioHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_motor_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWS: {
        // Id 181, item_news. It sits after the item_new_motor_header cases because '_' sorts
        // before 's' in the layout names.
        if ("layout/item_news_0".equals(tag)) {
          return new ItemNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICE: {
        // Id 182 begins the item_notice group, 182 to 186. Each tag is the full layout name,
        // including the letters after notice_.
        if ("layout/item_notice_0".equals(tag)) {
          return new ItemNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICEDZYSC: {
        if ("layout/item_notice_dzysc_0".equals(tag)) {
          return new ItemNoticeDzyscBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_dzysc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICENMWGF: {
        if ("layout/item_notice_nmwgf_0".equals(tag)) {
          return new ItemNoticeNmwgfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_nmwgf is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICEPLYHF: {
        if ("layout/item_notice_plyhf_0".equals(tag)) {
          return new ItemNoticePlyhfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_plyhf is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICEYMYGZN: {
        if ("layout/item_notice_ymygzn_0".equals(tag)) {
          return new ItemNoticeYmygznBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_ymygzn is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCT: {
        if ("layout/item_product_0".equals(tag)) {
          return new ItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTCOMMENT: {
        if ("layout/item_product_comment_0".equals(tag)) {
          return new ItemProductCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTLIST: {
        if ("layout/item_product_list_0".equals(tag)) {
          return new ItemProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTPARAMS: {
        if ("layout/item_product_params_0".equals(tag)) {
          return new ItemProductParamsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_params is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROMOTION: {
        if ("layout/item_promotion_0".equals(tag)) {
          return new ItemPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUERYPRICEMERCHANT: {
        if ("layout/item_query_price_merchant_0".equals(tag)) {
          return new ItemQueryPriceMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_query_price_merchant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTION: {
        if ("layout/item_question_0".equals(tag)) {
          return new ItemQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONDETAILHEAD: {
        if ("layout/item_question_detail_head_0".equals(tag)) {
          return new ItemQuestionDetailHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_detail_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREVIEW: {
        if ("layout/item_review_0".equals(tag)) {
          return new ItemReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDRECORD: {
        // Id 196. Its case comes before 197 here, the reverse of how their constants are declared.
        if ("layout/item_reward_record_0".equals(tag)) {
          return new ItemRewardRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDEDRECORD: {
        // Id 197. The tag "layout/item_rewarded_record_0" differs from 196's by the letters ed, so
        // a view of one is never accepted by the other.
        if ("layout/item_rewarded_record_0".equals(tag)) {
          return new ItemRewardedRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rewarded_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRIDINGRANKING1: {
        // Id 198. Digit-suffixed ranking layouts, 198 and 199, come before the head layout at 200
        // because digits sort before '_'.
        if ("layout/item_riding_ranking1_0".equals(tag)) {
          return new ItemRidingRanking1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_riding_ranking1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRIDINGRANKING2: {
        if ("layout/item_riding_ranking2_0".equals(tag)) {
          return new ItemRidingRanking2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_riding_ranking2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRIDINGRANKINGHEAD: {
        // Id 200, the last case reachable in this helper, since (200 - 1) / 50 = 3 and 201 moves
        // to helper 4.
        if ("layout/item_riding_ranking_head_0".equals(tag)) {
          return new ItemRidingRankingHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_riding_ranking_head is invalid. Received: " + tag);
      }
    }
    // Returned for an id from 151 to 200 without a case. Every id in that range has one here.
    return null;
  }

  /**
   * Handles internal ids 201 to 238, from LAYOUT_ITEMSEARCHUSER through
   * LAYOUT_ITEMSELECTCITYHEAD. The block has room up to 250. New ids from 239 to 250 would belong
   * in this helper, and 251 or more would need a new helper and a new case in getDataBinder.
   */
  private  ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
        int internalId, Object tag) {
    // Case values in this switch span 201 to 239, and all of them compute (id - 1) / 50 = 4, so
    // every one is reached through case 4 of getDataBinder.
    switch(internalId) {
      // Id 201, (201 - 1) / 50 = 4, the first value in this helper's range.
      case  LAYOUT_ITEMSEARCHUSER: {
        if ("layout/item_search_user_0".equals(tag)) {
          return new ItemSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTPICTURE: {
        if ("layout/item_select_picture_0".equals(tag)) {
          return new ItemSelectPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTVIDEO: {
        if ("layout/item_select_video_0".equals(tag)) {
          return new ItemSelectVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPCAR: {
        if ("layout/item_shopcar_0".equals(tag)) {
          return new ItemShopcarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopcar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBJECT: {
        if ("layout/item_subject_0".equals(tag)) {
          return new ItemSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBMITORDERPRODUCT: {
        if ("layout/item_submit_order_product_0".equals(tag)) {
          return new ItemSubmitOrderProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_submit_order_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSZTJ: {
        if ("layout/item_sztj_0".equals(tag)) {
          return new ItemSztjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sztj is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEST: {
        if ("layout/item_test_0".equals(tag)) {
          return new ItemTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINE0: {
        // Id 209. The seven numbered timeline cases, 209 to 215, each accept only the tag with
        // their own digit, such as "layout/item_timeline0_0".
        if ("layout/item_timeline0_0".equals(tag)) {
          return new ItemTimeline0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline0 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINE1: {
        if ("layout/item_timeline1_0".equals(tag)) {
          return new ItemTimeline1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINE2: {
        if ("layout/item_timeline2_0".equals(tag)) {
          return new ItemTimeline2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINE3: {
        if ("layout/item_timeline3_0".equals(tag)) {
          return new ItemTimeline3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINE4: {
        if ("layout/item_timeline4_0".equals(tag)) {
          return new ItemTimeline4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINE5: {
        if ("layout/item_timeline5_0".equals(tag)) {
          return new ItemTimeline5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINE6: {
        if ("layout/item_timeline6_0".equals(tag)) {
          return new ItemTimeline6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline6 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINEAD: {
        // Id 216, item_timeline_ad. It follows the numbered timeline cases because digits sort
        // before '_' in the layout names.
        if ("layout/item_timeline_ad_0".equals(tag)) {
          return new ItemTimelineAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINEHEAD: {
        if ("layout/item_timeline_head_0".equals(tag)) {
          return new ItemTimelineHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINEVIDEOITEM: {
        if ("layout/item_timeline_video_item_0".equals(tag)) {
          return new ItemTimelineVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_video_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSER: {
        // Id 219, item_user. The longer item_user names at 220 to 222 fail this case because
        // equals compares whole strings.
        if ("layout/item_user_0".equals(tag)) {
          return new ItemUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERQUESTION: {
        if ("layout/item_user_question_0".equals(tag)) {
          return new ItemUserQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERWORK: {
        if ("layout/item_user_work_0".equals(tag)) {
          return new ItemUserWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERINFOHEAD: {
        // Id 222, placed after 220 and 221 in numeric order, although its constant is declared
        // before them.
        if ("layout/item_userinfo_head_0".equals(tag)) {
          return new ItemUserinfoHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_userinfo_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEO: {
        if ("layout/item_video_0".equals(tag)) {
          return new ItemVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOINFO: {
        if ("layout/item_video_info_0".equals(tag)) {
          return new ItemVideoInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIOLATIONN: {
        // Id 225. The tag spells violationn with two n's, matching the R field and the
        // InnerLayoutIdLookup key letter for letter.
        if ("layout/item_violationn_0".equals(tag)) {
          return new ItemViolationnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_violationn is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVISITOR: {
        if ("layout/item_visitor_0".equals(tag)) {
          return new ItemVisitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visitor is invalid. Received: " + tag);
      }
      case  LAYOUT_STUBCROWDFUNDINGHEAD: {
        // Id 227 begins the stub_ cases, 227 to 233. They go through the same tag check as the
        // item and activity layouts.
        if ("layout/stub_crowd_funding_head_0".equals(tag)) {
          return new StubCrowdFundingHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stub_crowd_funding_head is invalid. Received: " + tag);
      }
      case  LAYOUT_STUBMOTORHEAD: {
        if ("layout/stub_motor_head_0".equals(tag)) {
          return new StubMotorHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stub_motor_head is invalid. Received: " + tag);
      }
      case  LAYOUT_STUBPARAGRAPHSECTION: {
        if ("layout/stub_paragraph_section_0".equals(tag)) {
          return new StubParagraphSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stub_paragraph_section is invalid. Received: " + tag);
      }
      case  LAYOUT_STUBQUERYPRICEHEAD: {
        if ("layout/stub_query_price_head_0".equals(tag)) {
          return new StubQueryPriceHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stub_query_price_head is invalid. Received: " + tag);
      }
      case  LAYOUT_STUBTITLEBAR: {
        if ("layout/stub_title_bar_0".equals(tag)) {
          // Id 231, stub_title_bar. The product_detail and with_menu variants at 232 and 233 each
          // need their own tag.
          return new StubTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stub_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_STUBTITLEBARPRODUCTDETAIL: {
        if ("layout/stub_title_bar_product_detail_0".equals(tag)) {
          return new StubTitleBarProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stub_title_bar_product_detail is invalid. Received: " + tag);
      }
      // Id 233, the last id in name order.
      case  LAYOUT_STUBTITLEBARWITHMENU: {
        if ("layout/stub_title_bar_with_menu_0".equals(tag)) {
          return new StubTitleBarWithMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stub_title_bar_with_menu is invalid. Received: " + tag);
      }
      // Ids 234 to 238 were appended after the name-ordered ids. 238 is the highest internal id and
      // equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.
      case  LAYOUT_ACTIVITYDELIVERY: {
        if ("layout/activity_delivery_0".equals(tag)) {
          // Id 234, the first appended layout. It is handled here although by name it would sit
          // among the block 0 layouts.
          return new ActivityDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOLLECTION: {
        if ("layout/activity_my_collection_0".equals(tag)) {
          // Id 235. This activity layout is handled here, apart from the other activity_my_
          // layouts in helper 0, because its id was assigned after 233.
          return new ActivityMyCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYFANS: {
        if ("layout/activity_my_fans_0".equals(tag)) {
          return new ActivityMyFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCITY: {
        if ("layout/activity_select_city_0".equals(tag)) {
          // Id 237. The other activity_select_ layouts are in helper 1, and this one is here only
          // because of its id.
          return new ActivitySelectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTCITYHEAD: {
        if ("layout/item_select_city_head_0".equals(tag)) {
          // Id 238, item_select_city_head. It sits in the same helper as item_search_user (201),
          // beside which it would sort by name.
          return new ItemSelectCityHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_city_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          // Id 239, the largest value assigned: (239 - 1) / 50 = 4.
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in block 4, including the unused values 240 to 250.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views. It returns null on every path that does
   * not throw: a null or empty array, an unknown layout, and a known layout whose first view has a
   * tag all end at a null return. The only exception raised is the RuntimeException for a known
   * layout whose first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This check runs first, so views[0] below cannot go out of bounds or hit a null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // A miss gives 0, the same as in the single-view method, so a layout from another module
    // returns null here without any view being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the rest of the array is not touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, read from InnerLayoutIdLookup. The string
   * must match a key exactly, including the "layout/" prefix and the "_0" suffix. Example:
   * "layout/item_news_0" returns R.layout.item_news, while "item_news" or "layout/item_news_1"
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value an unknown tag produces, so callers test for a
    // single miss value.
    if (tag == null) {
      return 0;
    }
    // The value is held as an Integer so that a miss arrives as null. Unboxing it directly would
    // throw NullPointerException, which is why the conditional below is needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id to its property name through InnerBrLookup. SparseArray.get returns null on a
   * miss, so any id other than 0 to 50 gives null. Example: 3 gives "data", 20 gives "position", 0
   * gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers the static initializer of InnerBrLookup, because a nested class
    // is initialized on first use and not when the outer class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on every call, holding a new instance of the mapper from the
   * baseAdapters library, so that mapper is consulted as well for layouts and BR ids this class
   * does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 equals the single add below, so the list never needs to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that mapper has the same simple name, DataBinderMapperImpl, as this
    // class, and an unqualified name would refer to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id to name table in a nested class. Its static block runs on the first access to
   * sKeys, when convertBrIdToString is first called, so building the table is delayed until it is
   * needed.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 50, 51 entries, each name once. SparseArray keeps the int keys sorted and finds
     * them by binary search, so put order does not matter.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(52);

    static {
      // Id 0 holds "_all", and the named properties start at 1. The keys are plain integer
      // literals, not references to generated BR fields, so this table does not follow a change in
      // those ids by itself.
      sKeys.put(0, "_all");
      sKeys.put(1, "imageCount");
      sKeys.put(2, "select");
      // Id 3, "data". If two puts shared a key, the later one would replace the earlier, and
      // convertBrIdToString would return only the second name.
      sKeys.put(3, "data");
      sKeys.put(4, "isddc");
      sKeys.put(5, "merchantName");
      sKeys.put(6, "brand");
      sKeys.put(7, "specialTitle");
      sKeys.put(8, "stopFlag");
      sKeys.put(9, "adapter");
      sKeys.put(10, "motorPrice");
      sKeys.put(11, "hasFollow");
      sKeys.put(12, "isEditMode");
      sKeys.put(13, "onclick");
      sKeys.put(14, "motorInfo");
      // Id 15 is "obj2" and id 44 is "obj". These are separate keys, and nothing links them apart
      // from the similar names.
      sKeys.put(15, "obj2");
      sKeys.put(16, "hasZan");
      sKeys.put(17, "merchant");
      sKeys.put(18, "zh");
      sKeys.put(19, "phone");
      sKeys.put(20, "position");
      sKeys.put(21, "isSelectMode");
      sKeys.put(22, "jiang");
      sKeys.put(23, "rq");
      sKeys.put(24, "paragraph");
      sKeys.put(25, "motor");
      sKeys.put(26, "activity");
      sKeys.put(27, "motorTitle");
      sKeys.put(28, "recentVisitor");
      sKeys.put(29, "title");
      sKeys.put(30, "content");
      sKeys.put(31, "onItemClickListener");
      sKeys.put(32, "dialog");
      sKeys.put(33, "playState");
      sKeys.put(34, "homeFragment");
      sKeys.put(35, "map");
      // Id 36, "isSuccess". Names keep their exact case, so a lookup elsewhere by a differently
      // cased name would not match.
      sKeys.put(36, "isSuccess");
      sKeys.put(37, "product");
      sKeys.put(38, "address");
      sKeys.put(39, "question");
      sKeys.put(40, "totalMotor");
      sKeys.put(41, "motorImage");
      sKeys.put(42, "photourl");
      sKeys.put(43, "fragment");
      sKeys.put(44, "obj");
      sKeys.put(45, "cy");
      sKeys.put(46, "location");
      sKeys.put(47, "invoice");
      sKeys.put(48, "user");
      sKeys.put(49, "username");
      // Id 50, "promotion", the largest key. Any id above 50 makes convertBrIdToString return
      // null.
      sKeys.put(50, "promotion");
    }
  }

  /**
   * Tag string to R.layout id table, used only by getLayoutId. Like InnerBrLookup, it is a nested
   * class whose static block runs on first use, here the first getLayoutId call with a non-null
   * tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 238 entries, one per layout, matching the 238 keys of INTERNAL_LAYOUT_ID_LOOKUP. The
     * argument is only an initial size for the HashMap.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(238);

    static {
      // Each key is the same string a helper case compares against, and each value is the same
      // R.layout field put in INTERNAL_LAYOUT_ID_LOOKUP. If a key is spelled differently from its
      // helper's literal, getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/activity_account_and_security_0", com.obvevio.x5.R.layout.activity_account_and_security);
      // HashMap.put with a key that is already present replaces the earlier value, so two layouts
      // given one tag string would leave only the later layout id reachable.
      sKeys.put("layout/activity_add_certified_vehicle_0", com.obvevio.x5.R.layout.activity_add_certified_vehicle);
      sKeys.put("layout/activity_add_location_0", com.obvevio.x5.R.layout.activity_add_location);
      sKeys.put("layout/activity_add_paragraph_0", com.obvevio.x5.R.layout.activity_add_paragraph);
      sKeys.put("layout/activity_add_paragraph_title_0", com.obvevio.x5.R.layout.activity_add_paragraph_title);
      sKeys.put("layout/activity_add_question_0", com.obvevio.x5.R.layout.activity_add_question);
      sKeys.put("layout/activity_article_0", com.obvevio.x5.R.layout.activity_article);
      // The key keeps the askprice spelling of the layout name; "layout/activity_ask_price_list_0"
      // would not be found and would give 0.
      sKeys.put("layout/activity_askprice_list_0", com.obvevio.x5.R.layout.activity_askprice_list);
      sKeys.put("layout/activity_brand_0", com.obvevio.x5.R.layout.activity_brand);
      sKeys.put("layout/activity_brand_story_0", com.obvevio.x5.R.layout.activity_brand_story);
      sKeys.put("layout/activity_change_personal_0", com.obvevio.x5.R.layout.activity_change_personal);
      sKeys.put("layout/activity_choose_category_to_release_0", com.obvevio.x5.R.layout.activity_choose_category_to_release);
      sKeys.put("layout/activity_choose_motor_0", com.obvevio.x5.R.layout.activity_choose_motor);
      sKeys.put("layout/activity_choose_motor_more_0", com.obvevio.x5.R.layout.activity_choose_motor_more);
      sKeys.put("layout/activity_comment_manage_0", com.obvevio.x5.R.layout.activity_comment_manage);
      sKeys.put("layout/activity_comment_reply_0", com.obvevio.x5.R.layout.activity_comment_reply);
      sKeys.put("layout/activity_configuration_0", com.obvevio.x5.R.layout.activity_configuration);
      sKeys.put("layout/activity_confirm_deliver_goods_0", com.obvevio.x5.R.layout.activity_confirm_deliver_goods);
      sKeys.put("layout/activity_converation_0", com.obvevio.x5.R.layout.activity_converation);
      sKeys.put("layout/activity_crowd_funding_0", com.obvevio.x5.R.layout.activity_crowd_funding);
      sKeys.put("layout/activity_crownfuning_order_details_0", com.obvevio.x5.R.layout.activity_crownfuning_order_details);
      sKeys.put("layout/activity_drive_manage_0", com.obvevio.x5.R.layout.activity_drive_manage);
      sKeys.put("layout/activity_edit_phone_0", com.obvevio.x5.R.layout.activity_edit_phone);
      sKeys.put("layout/activity_goods_manage_0", com.obvevio.x5.R.layout.activity_goods_manage);
      sKeys.put("layout/activity_goods_release_0", com.obvevio.x5.R.layout.activity_goods_release);
      sKeys.put("layout/activity_hd_0", com.obvevio.x5.R.layout.activity_hd);
      sKeys.put("layout/activity_image_0", com.obvevio.x5.R.layout.activity_image);
      sKeys.put("layout/activity_invoice_information_0", com.obvevio.x5.R.layout.activity_invoice_information);
      sKeys.put("layout/activity_koubei_0", com.obvevio.x5.R.layout.activity_koubei);
      sKeys.put("layout/activity_location_list_0", com.obvevio.x5.R.layout.activity_location_list);
      sKeys.put("layout/activity_lottery_0", com.obvevio.x5.R.layout.activity_lottery);
      sKeys.put("layout/activity_mall_0", com.obvevio.x5.R.layout.activity_mall);
      sKeys.put("layout/activity_merchant_0", com.obvevio.x5.R.layout.activity_merchant);
      sKeys.put("layout/activity_merchant_list_0", com.obvevio.x5.R.layout.activity_merchant_list);
      sKeys.put("layout/activity_message_reminder_0", com.obvevio.x5.R.layout.activity_message_reminder);
      sKeys.put("layout/activity_motor_0", com.obvevio.x5.R.layout.activity_motor);
      sKeys.put("layout/activity_motor_compare_0", com.obvevio.x5.R.layout.activity_motor_compare);
      sKeys.put("layout/activity_motor_merchant_list_0", com.obvevio.x5.R.layout.activity_motor_merchant_list);
      sKeys.put("layout/activity_motor_ranking_0", com.obvevio.x5.R.layout.activity_motor_ranking);
      sKeys.put("layout/activity_my_goods_state_0", com.obvevio.x5.R.layout.activity_my_goods_state);
      sKeys.put("layout/activity_my_input_code_0", com.obvevio.x5.R.layout.activity_my_input_code);
      sKeys.put("layout/activity_my_login_0", com.obvevio.x5.R.layout.activity_my_login);
      sKeys.put("layout/activity_my_register_0", com.obvevio.x5.R.layout.activity_my_register);
      sKeys.put("layout/activity_my_set_password_0", com.obvevio.x5.R.layout.activity_my_set_password);
      sKeys.put("layout/activity_my_sjzz_0", com.obvevio.x5.R.layout.activity_my_sjzz);
      sKeys.put("layout/activity_my_sztj_activity_0", com.obvevio.x5.R.layout.activity_my_sztj_activity);
      // The puts for activity_my_verification_phone and activity_mysztj_sx follow name order.
      // Insertion order has no effect on a HashMap lookup.
      sKeys.put("layout/activity_my_verification_phone_0", com.obvevio.x5.R.layout.activity_my_verification_phone);
      sKeys.put("layout/activity_mysztj_sx_0", com.obvevio.x5.R.layout.activity_mysztj_sx);
      sKeys.put("layout/activity_myzzrz_0", com.obvevio.x5.R.layout.activity_myzzrz);
      sKeys.put("layout/activity_neighbor_users_0", com.obvevio.x5.R.layout.activity_neighbor_users);
      sKeys.put("layout/activity_order_edit_prices_0", com.obvevio.x5.R.layout.activity_order_edit_prices);
      sKeys.put("layout/activity_order_manage_0", com.obvevio.x5.R.layout.activity_order_manage);
      sKeys.put("layout/activity_order_refund_details_0", com.obvevio.x5.R.layout.activity_order_refund_details);
      sKeys.put("layout/activity_pay_0", com.obvevio.x5.R.layout.activity_pay);
      sKeys.put("layout/activity_pay_result_0", com.obvevio.x5.R.layout.activity_pay_result);
      sKeys.put("layout/activity_personal_data_0", com.obvevio.x5.R.layout.activity_personal_data);
      sKeys.put("layout/activity_picture_0", com.obvevio.x5.R.layout.activity_picture);
      sKeys.put("layout/activity_privacy_settings_0", com.obvevio.x5.R.layout.activity_privacy_settings);
      sKeys.put("layout/activity_product_detail_0", com.obvevio.x5.R.layout.activity_product_detail);
      sKeys.put("layout/activity_query_price_0", com.obvevio.x5.R.layout.activity_query_price);
      sKeys.put("layout/activity_question_detail_0", com.obvevio.x5.R.layout.activity_question_detail);
      sKeys.put("layout/activity_recyclerview_0", com.obvevio.x5.R.layout.activity_recyclerview);
      sKeys.put("layout/activity_recyclerview_share_0", com.obvevio.x5.R.layout.activity_recyclerview_share);
      // The key uses the swriperefresh spelling, matching helper 1's literal for id 64 and
      // differing from the fragment keys at 2736 and 2737.
      sKeys.put("layout/activity_recyclerview_swriperefresh_0", com.obvevio.x5.R.layout.activity_recyclerview_swriperefresh);
      sKeys.put("layout/activity_release_0", com.obvevio.x5.R.layout.activity_release);
      sKeys.put("layout/activity_release_article_0", com.obvevio.x5.R.layout.activity_release_article);
      sKeys.put("layout/activity_release_koubei_0", com.obvevio.x5.R.layout.activity_release_koubei);
      sKeys.put("layout/activity_release_product_0", com.obvevio.x5.R.layout.activity_release_product);
      sKeys.put("layout/activity_release_promotion_0", com.obvevio.x5.R.layout.activity_release_promotion);
      sKeys.put("layout/activity_release_timeline_0", com.obvevio.x5.R.layout.activity_release_timeline);
      sKeys.put("layout/activity_release_video_timeline_0", com.obvevio.x5.R.layout.activity_release_video_timeline);
      sKeys.put("layout/activity_riding_0", com.obvevio.x5.R.layout.activity_riding);
      sKeys.put("layout/activity_riding_analysis_0", com.obvevio.x5.R.layout.activity_riding_analysis);
      sKeys.put("layout/activity_riding_map_0", com.obvevio.x5.R.layout.activity_riding_map);
      sKeys.put("layout/activity_search_0", com.obvevio.x5.R.layout.activity_search);
      sKeys.put("layout/activity_search_product_0", com.obvevio.x5.R.layout.activity_search_product);
      sKeys.put("layout/activity_select_address_0", com.obvevio.x5.R.layout.activity_select_address);
      sKeys.put("layout/activity_select_address_list_0", com.obvevio.x5.R.layout.activity_select_address_list);
      sKeys.put("layout/activity_select_address_map_0", com.obvevio.x5.R.layout.activity_select_address_map);
      sKeys.put("layout/activity_select_brand_0", com.obvevio.x5.R.layout.activity_select_brand);
      sKeys.put("layout/activity_select_picture_0", com.obvevio.x5.R.layout.activity_select_picture);
      sKeys.put("layout/activity_setting_0", com.obvevio.x5.R.layout.activity_setting);
      sKeys.put("layout/activity_shopcar_0", com.obvevio.x5.R.layout.activity_shopcar);
      sKeys.put("layout/activity_subject_detail_0", com.obvevio.x5.R.layout.activity_subject_detail);
      sKeys.put("layout/activity_submit_brand_auth_0", com.obvevio.x5.R.layout.activity_submit_brand_auth);
      sKeys.put("layout/activity_submit_order_0", com.obvevio.x5.R.layout.activity_submit_order);
      sKeys.put("layout/activity_test_0", com.obvevio.x5.R.layout.activity_test);
      sKeys.put("layout/activity_timeline_0", com.obvevio.x5.R.layout.activity_timeline);
      sKeys.put("layout/activity_to_evaluate_0", com.obvevio.x5.R.layout.activity_to_evaluate);
      sKeys.put("layout/activity_upgrade_business_0", com.obvevio.x5.R.layout.activity_upgrade_business);
      sKeys.put("layout/activity_user_agreement_0", com.obvevio.x5.R.layout.activity_user_agreement);
      sKeys.put("layout/activity_user_info_0", com.obvevio.x5.R.layout.activity_user_info);
      sKeys.put("layout/activity_user_privacy_agreement_0", com.obvevio.x5.R.layout.activity_user_privacy_agreement);
      sKeys.put("layout/activity_video_play_online_0", com.obvevio.x5.R.layout.activity_video_play_online);
      sKeys.put("layout/activity_vod_player_0", com.obvevio.x5.R.layout.activity_vod_player);
      // The digit belongs to the layout name and "_0" follows it, so the key is
      // "layout/activity_vod_player2_0".
      sKeys.put("layout/activity_vod_player2_0", com.obvevio.x5.R.layout.activity_vod_player2);
      sKeys.put("layout/cp_list_item_default_layout_0", com.obvevio.x5.R.layout.cp_list_item_default_layout);
      sKeys.put("layout/dialog_agreement_0", com.obvevio.x5.R.layout.dialog_agreement);
      sKeys.put("layout/dialog_captcha_0", com.obvevio.x5.R.layout.dialog_captcha);
      sKeys.put("layout/dialog_choose_attr_0", com.obvevio.x5.R.layout.dialog_choose_attr);
      sKeys.put("layout/dialog_choose_crowd_funding_level_0", com.obvevio.x5.R.layout.dialog_choose_crowd_funding_level);
      sKeys.put("layout/dialog_comment_0", com.obvevio.x5.R.layout.dialog_comment);
      sKeys.put("layout/dialog_lottery_congratulation_0", com.obvevio.x5.R.layout.dialog_lottery_congratulation);
      sKeys.put("layout/dialog_share2_0", com.obvevio.x5.R.layout.dialog_share2);
      sKeys.put("layout/dialog_video_comment_0", com.obvevio.x5.R.layout.dialog_video_comment);
      sKeys.put("layout/dialog_vote_0", com.obvevio.x5.R.layout.dialog_vote);
      sKeys.put("layout/fragment_configuration_detail_0", com.obvevio.x5.R.layout.fragment_configuration_detail);
      sKeys.put("layout/fragment_configuration_overview_0", com.obvevio.x5.R.layout.fragment_configuration_overview);
      sKeys.put("layout/fragment_configuration_overview_ddc_0", com.obvevio.x5.R.layout.fragment_configuration_overview_ddc);
      sKeys.put("layout/fragment_motor_0", com.obvevio.x5.R.layout.fragment_motor);
      sKeys.put("layout/fragment_product_detail_0", com.obvevio.x5.R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_recyclerview_0", com.obvevio.x5.R.layout.fragment_recyclerview);
      sKeys.put("layout/fragment_recyclerview_swiperefresh_0", com.obvevio.x5.R.layout.fragment_recyclerview_swiperefresh);
      sKeys.put("layout/fragment_recyclerview_swiperefresh_comment_0", com.obvevio.x5.R.layout.fragment_recyclerview_swiperefresh_comment);
      sKeys.put("layout/fragment_tab_home_0", com.obvevio.x5.R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_tab_mall_0", com.obvevio.x5.R.layout.fragment_tab_mall);
      sKeys.put("layout/item_answer_0", com.obvevio.x5.R.layout.item_answer);
      sKeys.put("layout/item_ask_price_list_0", com.obvevio.x5.R.layout.item_ask_price_list);
      sKeys.put("layout/item_brand_0", com.obvevio.x5.R.layout.item_brand);
      sKeys.put("layout/item_brand_alphabet_0", com.obvevio.x5.R.layout.item_brand_alphabet);
      sKeys.put("layout/item_brand_auth_0", com.obvevio.x5.R.layout.item_brand_auth);
      sKeys.put("layout/item_brand_motor_0", com.obvevio.x5.R.layout.item_brand_motor);
      sKeys.put("layout/item_brand_motor_head_0", com.obvevio.x5.R.layout.item_brand_motor_head);
      sKeys.put("layout/item_certified_vehicle_0", com.obvevio.x5.R.layout.item_certified_vehicle);
      sKeys.put("layout/item_choose_motor_to_modify_0", com.obvevio.x5.R.layout.item_choose_motor_to_modify);
      sKeys.put("layout/item_choose_product_0", com.obvevio.x5.R.layout.item_choose_product);
      sKeys.put("layout/item_city_0", com.obvevio.x5.R.layout.item_city);
      sKeys.put("layout/item_city_alphabet_0", com.obvevio.x5.R.layout.item_city_alphabet);
      // Key for item_comm_footer, placed before item_comment in name order. Its value is
      // R.layout.item_comm_footer, whose internal id is 129.
      sKeys.put("layout/item_comm_footer_0", com.obvevio.x5.R.layout.item_comm_footer);
      sKeys.put("layout/item_comment_0", com.obvevio.x5.R.layout.item_comment);
      sKeys.put("layout/item_comment2_0", com.obvevio.x5.R.layout.item_comment2);
      sKeys.put("layout/item_comment3_0", com.obvevio.x5.R.layout.item_comment3);
      sKeys.put("layout/item_configuration_compare_motor_0", com.obvevio.x5.R.layout.item_configuration_compare_motor);
      sKeys.put("layout/item_conversation_0", com.obvevio.x5.R.layout.item_conversation);
      sKeys.put("layout/item_conversation_receive_0", com.obvevio.x5.R.layout.item_conversation_receive);
      sKeys.put("layout/item_conversation_send_0", com.obvevio.x5.R.layout.item_conversation_send);
      sKeys.put("layout/item_crowd_funding_product_0", com.obvevio.x5.R.layout.item_crowd_funding_product);
      sKeys.put("layout/item_crowd_funding_shop_car_0", com.obvevio.x5.R.layout.item_crowd_funding_shop_car);
      sKeys.put("layout/item_crownfuning_order_0", com.obvevio.x5.R.layout.item_crownfuning_order);
      sKeys.put("layout/item_crownfuning_order_product_0", com.obvevio.x5.R.layout.item_crownfuning_order_product);
      sKeys.put("layout/item_deliver_0", com.obvevio.x5.R.layout.item_deliver);
      sKeys.put("layout/item_drive_promotion_0", com.obvevio.x5.R.layout.item_drive_promotion);
      sKeys.put("layout/item_evaluate_list_0", com.obvevio.x5.R.layout.item_evaluate_list);
      sKeys.put("layout/item_follow_cars_0", com.obvevio.x5.R.layout.item_follow_cars);
      sKeys.put("layout/item_follow_users_0", com.obvevio.x5.R.layout.item_follow_users);
      sKeys.put("layout/item_goodsmanage_0", com.obvevio.x5.R.layout.item_goodsmanage);
      // Key "layout/item_hd717_0". The digits in the name are not interpreted anywhere; they are
      // matched as plain characters.
      sKeys.put("layout/item_hd717_0", com.obvevio.x5.R.layout.item_hd717);
      sKeys.put("layout/item_hd_header_0", com.obvevio.x5.R.layout.item_hd_header);
      sKeys.put("layout/item_hdvote_0", com.obvevio.x5.R.layout.item_hdvote);
      sKeys.put("layout/item_hdvote2_0", com.obvevio.x5.R.layout.item_hdvote2);
      sKeys.put("layout/item_home_header_0", com.obvevio.x5.R.layout.item_home_header);
      sKeys.put("layout/item_index_follow_header_0", com.obvevio.x5.R.layout.item_index_follow_header);
      sKeys.put("layout/item_index_follow_user_item_0", com.obvevio.x5.R.layout.item_index_follow_user_item);
      sKeys.put("layout/item_index_recommend_head_0", com.obvevio.x5.R.layout.item_index_recommend_head);
      sKeys.put("layout/item_koubei_0", com.obvevio.x5.R.layout.item_koubei);
      sKeys.put("layout/item_location_list_0", com.obvevio.x5.R.layout.item_location_list);
      sKeys.put("layout/item_mall_head_0", com.obvevio.x5.R.layout.item_mall_head);
      sKeys.put("layout/item_merchant_0", com.obvevio.x5.R.layout.item_merchant);
      sKeys.put("layout/item_merchant_head_0", com.obvevio.x5.R.layout.item_merchant_head);
      sKeys.put("layout/item_merchant_order_0", com.obvevio.x5.R.layout.item_merchant_order);
      sKeys.put("layout/item_merchant_product_0", com.obvevio.x5.R.layout.item_merchant_product);
      sKeys.put("layout/item_motor_0", com.obvevio.x5.R.layout.item_motor);
      sKeys.put("layout/item_motor_compare_list_0", com.obvevio.x5.R.layout.item_motor_compare_list);
      sKeys.put("layout/item_motor_head_0", com.obvevio.x5.R.layout.item_motor_head);
      sKeys.put("layout/item_motor_head_hot_brand_item_0", com.obvevio.x5.R.layout.item_motor_head_hot_brand_item);
      sKeys.put("layout/item_motor_head_recommend_motor_0", com.obvevio.x5.R.layout.item_motor_head_recommend_motor);
      // Key "layout/item_motor_new_motor_0", the same string helper 3 accepts for internal id 167.
      sKeys.put("layout/item_motor_new_motor_0", com.obvevio.x5.R.layout.item_motor_new_motor);
      sKeys.put("layout/item_motor_picture_0", com.obvevio.x5.R.layout.item_motor_picture);
      sKeys.put("layout/item_motor_picture2_0", com.obvevio.x5.R.layout.item_motor_picture2);
      sKeys.put("layout/item_motor_ranking_0", com.obvevio.x5.R.layout.item_motor_ranking);
      sKeys.put("layout/item_motor_reference_0", com.obvevio.x5.R.layout.item_motor_reference);
      sKeys.put("layout/item_motor_video_0", com.obvevio.x5.R.layout.item_motor_video);
      sKeys.put("layout/item_my_collection_action_0", com.obvevio.x5.R.layout.item_my_collection_action);
      sKeys.put("layout/item_my_collection_article_0", com.obvevio.x5.R.layout.item_my_collection_article);
      sKeys.put("layout/item_my_fans_0", com.obvevio.x5.R.layout.item_my_fans);
      sKeys.put("layout/item_my_publish_article_0", com.obvevio.x5.R.layout.item_my_publish_article);
      sKeys.put("layout/item_neighbor_merchant_0", com.obvevio.x5.R.layout.item_neighbor_merchant);
      sKeys.put("layout/item_neighbor_user_0", com.obvevio.x5.R.layout.item_neighbor_user);
      // The two item_new_motor_header keys map to their own R.layout fields, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 179 and 180.
      sKeys.put("layout/item_new_motor_header_0", com.obvevio.x5.R.layout.item_new_motor_header);
      sKeys.put("layout/item_new_motor_header_item_0", com.obvevio.x5.R.layout.item_new_motor_header_item);
      sKeys.put("layout/item_news_0", com.obvevio.x5.R.layout.item_news);
      sKeys.put("layout/item_notice_0", com.obvevio.x5.R.layout.item_notice);
      sKeys.put("layout/item_notice_dzysc_0", com.obvevio.x5.R.layout.item_notice_dzysc);
      sKeys.put("layout/item_notice_nmwgf_0", com.obvevio.x5.R.layout.item_notice_nmwgf);
      sKeys.put("layout/item_notice_plyhf_0", com.obvevio.x5.R.layout.item_notice_plyhf);
      sKeys.put("layout/item_notice_ymygzn_0", com.obvevio.x5.R.layout.item_notice_ymygzn);
      sKeys.put("layout/item_product_0", com.obvevio.x5.R.layout.item_product);
      sKeys.put("layout/item_product_comment_0", com.obvevio.x5.R.layout.item_product_comment);
      sKeys.put("layout/item_product_list_0", com.obvevio.x5.R.layout.item_product_list);
      sKeys.put("layout/item_product_params_0", com.obvevio.x5.R.layout.item_product_params);
      sKeys.put("layout/item_promotion_0", com.obvevio.x5.R.layout.item_promotion);
      sKeys.put("layout/item_query_price_merchant_0", com.obvevio.x5.R.layout.item_query_price_merchant);
      sKeys.put("layout/item_question_0", com.obvevio.x5.R.layout.item_question);
      sKeys.put("layout/item_question_detail_head_0", com.obvevio.x5.R.layout.item_question_detail_head);
      sKeys.put("layout/item_review_0", com.obvevio.x5.R.layout.item_review);
      // Puts the reward and rewarded keys in name order; each maps to its own layout, so a lookup
      // for one never returns the other.
      sKeys.put("layout/item_reward_record_0", com.obvevio.x5.R.layout.item_reward_record);
      sKeys.put("layout/item_rewarded_record_0", com.obvevio.x5.R.layout.item_rewarded_record);
      sKeys.put("layout/item_riding_ranking1_0", com.obvevio.x5.R.layout.item_riding_ranking1);
      sKeys.put("layout/item_riding_ranking2_0", com.obvevio.x5.R.layout.item_riding_ranking2);
      sKeys.put("layout/item_riding_ranking_head_0", com.obvevio.x5.R.layout.item_riding_ranking_head);
      sKeys.put("layout/item_search_user_0", com.obvevio.x5.R.layout.item_search_user);
      sKeys.put("layout/item_select_picture_0", com.obvevio.x5.R.layout.item_select_picture);
      sKeys.put("layout/item_select_video_0", com.obvevio.x5.R.layout.item_select_video);
      sKeys.put("layout/item_shopcar_0", com.obvevio.x5.R.layout.item_shopcar);
      sKeys.put("layout/item_subject_0", com.obvevio.x5.R.layout.item_subject);
      sKeys.put("layout/item_submit_order_product_0", com.obvevio.x5.R.layout.item_submit_order_product);
      sKeys.put("layout/item_sztj_0", com.obvevio.x5.R.layout.item_sztj);
      sKeys.put("layout/item_test_0", com.obvevio.x5.R.layout.item_test);
      // Seven keys differ only in the digit after item_timeline, and HashMap keeps them as
      // separate entries.
      sKeys.put("layout/item_timeline0_0", com.obvevio.x5.R.layout.item_timeline0);
      sKeys.put("layout/item_timeline1_0", com.obvevio.x5.R.layout.item_timeline1);
      sKeys.put("layout/item_timeline2_0", com.obvevio.x5.R.layout.item_timeline2);
      sKeys.put("layout/item_timeline3_0", com.obvevio.x5.R.layout.item_timeline3);
      sKeys.put("layout/item_timeline4_0", com.obvevio.x5.R.layout.item_timeline4);
      sKeys.put("layout/item_timeline5_0", com.obvevio.x5.R.layout.item_timeline5);
      sKeys.put("layout/item_timeline6_0", com.obvevio.x5.R.layout.item_timeline6);
      sKeys.put("layout/item_timeline_ad_0", com.obvevio.x5.R.layout.item_timeline_ad);
      sKeys.put("layout/item_timeline_head_0", com.obvevio.x5.R.layout.item_timeline_head);
      sKeys.put("layout/item_timeline_video_item_0", com.obvevio.x5.R.layout.item_timeline_video_item);
      sKeys.put("layout/item_user_0", com.obvevio.x5.R.layout.item_user);
      sKeys.put("layout/item_user_question_0", com.obvevio.x5.R.layout.item_user_question);
      sKeys.put("layout/item_user_work_0", com.obvevio.x5.R.layout.item_user_work);
      sKeys.put("layout/item_userinfo_head_0", com.obvevio.x5.R.layout.item_userinfo_head);
      sKeys.put("layout/item_video_0", com.obvevio.x5.R.layout.item_video);
      sKeys.put("layout/item_video_info_0", com.obvevio.x5.R.layout.item_video_info);
      // Key spelled violationn, matching the helper 4 literal and R.layout.item_violationn letter
      // for letter.
      sKeys.put("layout/item_violationn_0", com.obvevio.x5.R.layout.item_violationn);
      sKeys.put("layout/item_visitor_0", com.obvevio.x5.R.layout.item_visitor);
      sKeys.put("layout/stub_crowd_funding_head_0", com.obvevio.x5.R.layout.stub_crowd_funding_head);
      sKeys.put("layout/stub_motor_head_0", com.obvevio.x5.R.layout.stub_motor_head);
      sKeys.put("layout/stub_paragraph_section_0", com.obvevio.x5.R.layout.stub_paragraph_section);
      sKeys.put("layout/stub_query_price_head_0", com.obvevio.x5.R.layout.stub_query_price_head);
      sKeys.put("layout/stub_title_bar_0", com.obvevio.x5.R.layout.stub_title_bar);
      sKeys.put("layout/stub_title_bar_product_detail_0", com.obvevio.x5.R.layout.stub_title_bar_product_detail);
      // stub_title_bar_with_menu is the last key in name order; the six keys after it are the
      // appended layouts.
      sKeys.put("layout/stub_title_bar_with_menu_0", com.obvevio.x5.R.layout.stub_title_bar_with_menu);
      // The appended keys are put after the name-ordered ones. Like the internal ids, their
      // position has no effect on lookup.
      sKeys.put("layout/activity_delivery_0", com.obvevio.x5.R.layout.activity_delivery);
      sKeys.put("layout/activity_my_collection_0", com.obvevio.x5.R.layout.activity_my_collection);
      sKeys.put("layout/activity_my_fans_0", com.obvevio.x5.R.layout.activity_my_fans);
      sKeys.put("layout/activity_select_city_0", com.obvevio.x5.R.layout.activity_select_city);
      sKeys.put("layout/item_select_city_head_0", com.obvevio.x5.R.layout.item_select_city_head);
      // The last key, for activity_web. Every tag accepted by a helper case also appears as a key
      // in this map, so getLayoutId returns a non-zero id for each of them.
      sKeys.put("layout/activity_web_0", com.obvevio.x5.R.layout.activity_web);
    }
  }
}
