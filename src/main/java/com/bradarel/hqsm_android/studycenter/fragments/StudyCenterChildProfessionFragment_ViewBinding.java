/*
 * Connects the views of an inflated layout to the view fields of a
 * StudyCenterChildProfessionFragment, and later disconnects them. The constructor looks up each
 * view by resource id inside the given root view, checks its type and stores it in the matching
 * field on the fragment. unbind() clears exactly those fields again and drops the binding's own
 * reference to the fragment. The expected order is one construction per inflated view hierarchy,
 * then at most one unbind() call. Between those two calls the fragment's view fields and this
 * object's target field are the shared state.
 */
package com.bradarel.hqsm_android.studycenter.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.widget.MLImageView;
import com.bradarel.hqsm_android.other.widget.RatingBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * As an Unbinder, an instance can be kept by whoever creates it and released through unbind() when
 * the views are no longer wanted. All the knowledge of which id feeds which field lives in the
 * constructor, and unbind() mirrors that list.
 */
public class StudyCenterChildProfessionFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind() runs, and null afterwards. Its nullness is the
     * only record of whether this binding has already been cleared, which is what lets unbind()
     * reject a second call.
     */
    private StudyCenterChildProfessionFragment target;

    /**
     * The caller must pass the root view that contains every id looked up below, and call this on
     * the UI thread as the annotation requires. The lookups run one after another with no
     * rollback. If one fails, the fields assigned before it stay set on the fragment, the later
     * ones are left untouched, and the exception leaves the constructor so no binding object is
     * returned.
     */
    @UiThread
    public StudyCenterChildProfessionFragment_ViewBinding(StudyCenterChildProfessionFragment target, View source) {
        // Saved before any lookup so that unbind() can later reach the same fragment instance
        // whose fields these statements fill.
        this.target = target;

        // findRequiredViewAsType searches the source hierarchy for the id and casts the result to
        // the given class. If the id is absent or the view has another type, it throws, and the
        // quoted description is used only to build that error message. For example, a layout
        // without list_top fails here with a message naming field 'listTop' rather than failing
        // later with a null.
        target.listTop = Utils.findRequiredViewAsType(source, R.id.list_top, "field 'listTop'", RecyclerView.class);
        // Fields typed as MLImageView need the layout to declare that exact widget class (or a
        // subclass) for the id; a plain ImageView at img_cover would fail the cast check.
        target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", MLImageView.class);
        target.imgPicture = Utils.findRequiredViewAsType(source, R.id.img_picture, "field 'imgPicture'", MLImageView.class);
        // The first recommendation slot starts here. The fields ending in 01 to 04 that follow
        // form parallel groups of type, name, number, price, integral icon, integral text, vip
        // text and container for slots one to four. Suffix and naming are not fully uniform across
        // slots (imgIntegral01 and imgIntegral02 here, imgRecommendIntegral03 and
        // imgRecommendIntegral04 later), so match by field name and id when editing.
        target.tvRecommendType = Utils.findRequiredViewAsType(source, R.id.tv_recommendType, "field 'tvRecommendType'", TextView.class);
        target.tvRecommendName = Utils.findRequiredViewAsType(source, R.id.tv_recommendName, "field 'tvRecommendName'", TextView.class);
        target.tvRecommendNumber = Utils.findRequiredViewAsType(source, R.id.tv_recommendNumber, "field 'tvRecommendNumber'", TextView.class);
        target.tvRecommendPrice01 = Utils.findRequiredViewAsType(source, R.id.tv_recommendPrice01, "field 'tvRecommendPrice01'", TextView.class);
        target.imgIntegral01 = Utils.findRequiredViewAsType(source, R.id.img_integral01, "field 'imgIntegral01'", ImageView.class);
        target.tvRecommendInteager01 = Utils.findRequiredViewAsType(source, R.id.tv_recommendInteager01, "field 'tvRecommendInteager01'", TextView.class);
        target.tvRecommendVip01 = Utils.findRequiredViewAsType(source, R.id.tv_recommendVip01, "field 'tvRecommendVip01'", TextView.class);
        target.llRecommendPrice01 = Utils.findRequiredViewAsType(source, R.id.ll_recommendPrice01, "field 'llRecommendPrice01'", LinearLayout.class);
        target.llRecommend01 = Utils.findRequiredViewAsType(source, R.id.ll_recommend01, "field 'llRecommend01'", LinearLayout.class);
        // Slot two's group. Its type label, tvRecommendType02, and its second integral icon are
        // bound near the end of the constructor, not here. Each lookup is independent, so where a
        // statement sits in this list has no effect on the result.
        target.imgPicture02 = Utils.findRequiredViewAsType(source, R.id.img_picture02, "field 'imgPicture02'", MLImageView.class);
        target.tvRecommendName02 = Utils.findRequiredViewAsType(source, R.id.tv_recommendName02, "field 'tvRecommendName02'", TextView.class);
        target.tvRecommendNumber02 = Utils.findRequiredViewAsType(source, R.id.tv_recommendNumber02, "field 'tvRecommendNumber02'", TextView.class);
        target.tvRecommendNo02 = Utils.findRequiredViewAsType(source, R.id.tv_recommendNo02, "field 'tvRecommendNo02'", TextView.class);
        target.tvRecommendPrice02 = Utils.findRequiredViewAsType(source, R.id.tv_recommendPrice02, "field 'tvRecommendPrice02'", TextView.class);
        target.imgIntegral02 = Utils.findRequiredViewAsType(source, R.id.img_integral02, "field 'imgIntegral02'", ImageView.class);
        target.tvRecommendInteager02 = Utils.findRequiredViewAsType(source, R.id.tv_recommendInteager02, "field 'tvRecommendInteager02'", TextView.class);
        target.tvRecommendVip02 = Utils.findRequiredViewAsType(source, R.id.tv_recommendVip02, "field 'tvRecommendVip02'", TextView.class);
        target.llRecommendPrice02 = Utils.findRequiredViewAsType(source, R.id.ll_recommendPrice02, "field 'llRecommendPrice02'", LinearLayout.class);
        target.llRecommend02 = Utils.findRequiredViewAsType(source, R.id.ll_recommend02, "field 'llRecommend02'", LinearLayout.class);
        target.imgPicture03 = Utils.findRequiredViewAsType(source, R.id.img_picture03, "field 'imgPicture03'", MLImageView.class);
        target.tvRecommendName03 = Utils.findRequiredViewAsType(source, R.id.tv_recommendName03, "field 'tvRecommendName03'", TextView.class);
        target.tvRecommendNumber03 = Utils.findRequiredViewAsType(source, R.id.tv_recommendNumber03, "field 'tvRecommendNumber03'", TextView.class);
        target.tvRecommendNo03 = Utils.findRequiredViewAsType(source, R.id.tv_recommendNo03, "field 'tvRecommendNo03'", TextView.class);
        target.tvRecommendPrice03 = Utils.findRequiredViewAsType(source, R.id.tv_recommendPrice03, "field 'tvRecommendPrice03'", TextView.class);
        target.imgRecommendIntegral03 = Utils.findRequiredViewAsType(source, R.id.img_recommend_integral03, "field 'imgRecommendIntegral03'", ImageView.class);
        target.tvRecommendInteager03 = Utils.findRequiredViewAsType(source, R.id.tv_recommendInteager03, "field 'tvRecommendInteager03'", TextView.class);
        target.tvRecommendVip03 = Utils.findRequiredViewAsType(source, R.id.tv_recommendVip03, "field 'tvRecommendVip03'", TextView.class);
        target.llRecommendPrice03 = Utils.findRequiredViewAsType(source, R.id.ll_recommendPrice03, "field 'llRecommendPrice03'", LinearLayout.class);
        target.llRecommend03 = Utils.findRequiredViewAsType(source, R.id.ll_recommend03, "field 'llRecommend03'", LinearLayout.class);
        target.imgPicture04 = Utils.findRequiredViewAsType(source, R.id.img_picture04, "field 'imgPicture04'", MLImageView.class);
        target.tvRecommendName04 = Utils.findRequiredViewAsType(source, R.id.tv_recommendName04, "field 'tvRecommendName04'", TextView.class);
        target.tvRecommendNumber04 = Utils.findRequiredViewAsType(source, R.id.tv_recommendNumber04, "field 'tvRecommendNumber04'", TextView.class);
        target.tvRecommendNo04 = Utils.findRequiredViewAsType(source, R.id.tv_recommendNo04, "field 'tvRecommendNo04'", TextView.class);
        target.tvRecommendPrice04 = Utils.findRequiredViewAsType(source, R.id.tv_recommendPrice04, "field 'tvRecommendPrice04'", TextView.class);
        target.imgRecommendIntegral04 = Utils.findRequiredViewAsType(source, R.id.img_recommend_integral04, "field 'imgRecommendIntegral04'", ImageView.class);
        target.tvRecommendInteager04 = Utils.findRequiredViewAsType(source, R.id.tv_recommendInteager04, "field 'tvRecommendInteager04'", TextView.class);
        target.tvRecommendVip04 = Utils.findRequiredViewAsType(source, R.id.tv_recommendVip04, "field 'tvRecommendVip04'", TextView.class);
        target.llRecommendPrice04 = Utils.findRequiredViewAsType(source, R.id.ll_recommendPrice04, "field 'llRecommendPrice04'", LinearLayout.class);
        target.llRecommend04 = Utils.findRequiredViewAsType(source, R.id.ll_recommend04, "field 'llRecommend04'", LinearLayout.class);
        // The course section begins with imgSystem. Four course blocks follow, each running title,
        // image, type, name, content, rating, star text, count, free label, price, integral text,
        // vip text, price container and course container, ending with the llCourseNN view.
        target.imgSystem = Utils.findRequiredViewAsType(source, R.id.img_system, "field 'imgSystem'", MLImageView.class);
        target.tvTitle01 = Utils.findRequiredViewAsType(source, R.id.tv_title01, "field 'tvTitle01'", TextView.class);
        target.img01 = Utils.findRequiredViewAsType(source, R.id.img_01, "field 'img01'", MLImageView.class);
        target.tvCourseType01 = Utils.findRequiredViewAsType(source, R.id.tv_courseType01, "field 'tvCourseType01'", TextView.class);
        target.tvCourseName01 = Utils.findRequiredViewAsType(source, R.id.tv_courseName01, "field 'tvCourseName01'", TextView.class);
        // imgIntegral03 and, further down, imgIntegral04 are bound inside course block 01's run
        // even though their suffixes continue the recommendation numbering. Rely on the id, not
        // the suffix, to find the view in the layout.
        target.imgIntegral03 = Utils.findRequiredViewAsType(source, R.id.img_integral03, "field 'imgIntegral03'", ImageView.class);
        target.tvCourseContent01 = Utils.findRequiredViewAsType(source, R.id.tv_courseContent01, "field 'tvCourseContent01'", TextView.class);
        // Rating bars do not follow the block numbering either: block 01's run binds ratingCar02,
        // block 02's binds ratingCar, and blocks 03 and 04 bind ratingCar03 and ratingCar04.
        // RatingBar here is the app's own widget class, so the layout must use that class for
        // these ids.
        target.ratingCar02 = Utils.findRequiredViewAsType(source, R.id.rating_car02, "field 'ratingCar02'", RatingBar.class);
        target.tvCourseStar01 = Utils.findRequiredViewAsType(source, R.id.tv_courseStar01, "field 'tvCourseStar01'", TextView.class);
        target.tvCourseNum01 = Utils.findRequiredViewAsType(source, R.id.tv_courseNum01, "field 'tvCourseNum01'", TextView.class);
        target.tvFreeOfCharge01 = Utils.findRequiredViewAsType(source, R.id.tv_freeOfCharge01, "field 'tvFreeOfCharge01'", TextView.class);
        target.tvPrice01 = Utils.findRequiredViewAsType(source, R.id.tv_price01, "field 'tvPrice01'", TextView.class);
        target.imgIntegral04 = Utils.findRequiredViewAsType(source, R.id.img_integral04, "field 'imgIntegral04'", ImageView.class);
        target.tvIntegral01 = Utils.findRequiredViewAsType(source, R.id.tv_integral01, "field 'tvIntegral01'", TextView.class);
        target.tvVip01 = Utils.findRequiredViewAsType(source, R.id.tv_vip01, "field 'tvVip01'", TextView.class);
        // Block 01's price container is the field llPice01 bound from ll_pice01, while the other
        // blocks use llPriceNN and ll_priceNN. Renaming either side alone makes the lookup or the
        // field assignment fail.
        target.llPice01 = Utils.findRequiredViewAsType(source, R.id.ll_pice01, "field 'llPice01'", LinearLayout.class);
        target.llCourse01 = Utils.findRequiredViewAsType(source, R.id.ll_course01, "field 'llCourse01'", LinearLayout.class);
        target.tvTitle02 = Utils.findRequiredViewAsType(source, R.id.tv_title02, "field 'tvTitle02'", TextView.class);
        target.img02 = Utils.findRequiredViewAsType(source, R.id.img_02, "field 'img02'", MLImageView.class);
        target.tvCourseType02 = Utils.findRequiredViewAsType(source, R.id.tv_courseType02, "field 'tvCourseType02'", TextView.class);
        target.tvCourseName02 = Utils.findRequiredViewAsType(source, R.id.tv_courseName02, "field 'tvCourseName02'", TextView.class);
        target.tvCourseContent02 = Utils.findRequiredViewAsType(source, R.id.tv_courseContent02, "field 'tvCourseContent02'", TextView.class);
        target.ratingCar = Utils.findRequiredViewAsType(source, R.id.rating_car, "field 'ratingCar'", RatingBar.class);
        target.tvCourseStar02 = Utils.findRequiredViewAsType(source, R.id.tv_courseStar02, "field 'tvCourseStar02'", TextView.class);
        target.tvCourseNum02 = Utils.findRequiredViewAsType(source, R.id.tv_courseNum02, "field 'tvCourseNum02'", TextView.class);
        target.tvFreeOfCharge02 = Utils.findRequiredViewAsType(source, R.id.tv_freeOfCharge02, "field 'tvFreeOfCharge02'", TextView.class);
        target.tvPrice02 = Utils.findRequiredViewAsType(source, R.id.tv_price02, "field 'tvPrice02'", TextView.class);
        target.tvIntegral02 = Utils.findRequiredViewAsType(source, R.id.tv_integral02, "field 'tvIntegral02'", TextView.class);
        target.tvVip02 = Utils.findRequiredViewAsType(source, R.id.tv_vip02, "field 'tvVip02'", TextView.class);
        target.llPrice02 = Utils.findRequiredViewAsType(source, R.id.ll_price02, "field 'llPrice02'", LinearLayout.class);
        target.llCourse02 = Utils.findRequiredViewAsType(source, R.id.ll_course02, "field 'llCourse02'", LinearLayout.class);
        target.tvTitle03 = Utils.findRequiredViewAsType(source, R.id.tv_title03, "field 'tvTitle03'", TextView.class);
        target.img03 = Utils.findRequiredViewAsType(source, R.id.img_03, "field 'img03'", MLImageView.class);
        target.tvCourseType03 = Utils.findRequiredViewAsType(source, R.id.tv_courseType03, "field 'tvCourseType03'", TextView.class);
        target.tvCourseName03 = Utils.findRequiredViewAsType(source, R.id.tv_courseName03, "field 'tvCourseName03'", TextView.class);
        target.tvCourseContent03 = Utils.findRequiredViewAsType(source, R.id.tv_courseContent03, "field 'tvCourseContent03'", TextView.class);
        target.ratingCar03 = Utils.findRequiredViewAsType(source, R.id.rating_car03, "field 'ratingCar03'", RatingBar.class);
        target.tvCourseStar03 = Utils.findRequiredViewAsType(source, R.id.tv_courseStar03, "field 'tvCourseStar03'", TextView.class);
        target.tvCourseNum03 = Utils.findRequiredViewAsType(source, R.id.tv_courseNum03, "field 'tvCourseNum03'", TextView.class);
        target.tvFreeOfCharge03 = Utils.findRequiredViewAsType(source, R.id.tv_freeOfCharge03, "field 'tvFreeOfCharge03'", TextView.class);
        target.tvPrice03 = Utils.findRequiredViewAsType(source, R.id.tv_price03, "field 'tvPrice03'", TextView.class);
        target.tvIntegral03 = Utils.findRequiredViewAsType(source, R.id.tv_integral03, "field 'tvIntegral03'", TextView.class);
        target.tvVip03 = Utils.findRequiredViewAsType(source, R.id.tv_vip03, "field 'tvVip03'", TextView.class);
        target.llPrice03 = Utils.findRequiredViewAsType(source, R.id.ll_price03, "field 'llPrice03'", LinearLayout.class);
        target.llCourse03 = Utils.findRequiredViewAsType(source, R.id.ll_course03, "field 'llCourse03'", LinearLayout.class);
        target.tvTitle04 = Utils.findRequiredViewAsType(source, R.id.tv_title04, "field 'tvTitle04'", TextView.class);
        target.img04 = Utils.findRequiredViewAsType(source, R.id.img_04, "field 'img04'", MLImageView.class);
        target.tvCourseType04 = Utils.findRequiredViewAsType(source, R.id.tv_courseType04, "field 'tvCourseType04'", TextView.class);
        target.tvCourseName04 = Utils.findRequiredViewAsType(source, R.id.tv_courseName04, "field 'tvCourseName04'", TextView.class);
        target.tvCourseContent04 = Utils.findRequiredViewAsType(source, R.id.tv_courseContent04, "field 'tvCourseContent04'", TextView.class);
        target.ratingCar04 = Utils.findRequiredViewAsType(source, R.id.rating_car04, "field 'ratingCar04'", RatingBar.class);
        target.tvCourseStar04 = Utils.findRequiredViewAsType(source, R.id.tv_courseStar04, "field 'tvCourseStar04'", TextView.class);
        target.tvCourseNum04 = Utils.findRequiredViewAsType(source, R.id.tv_courseNum04, "field 'tvCourseNum04'", TextView.class);
        target.tvFreeOfCharge04 = Utils.findRequiredViewAsType(source, R.id.tv_freeOfCharge04, "field 'tvFreeOfCharge04'", TextView.class);
        target.tvPrice04 = Utils.findRequiredViewAsType(source, R.id.tv_price04, "field 'tvPrice04'", TextView.class);
        target.tvIntegral04 = Utils.findRequiredViewAsType(source, R.id.tv_integral04, "field 'tvIntegral04'", TextView.class);
        target.tvVip04 = Utils.findRequiredViewAsType(source, R.id.tv_vip04, "field 'tvVip04'", TextView.class);
        target.llPrice04 = Utils.findRequiredViewAsType(source, R.id.ll_price04, "field 'llPrice04'", LinearLayout.class);
        target.llCourse04 = Utils.findRequiredViewAsType(source, R.id.ll_course04, "field 'llCourse04'", LinearLayout.class);
        // The remaining recommendation-slot fields are bound here, after the course blocks: slot
        // one's number text, the type labels of slots two to four, and the first two
        // imgRecommendIntegral icons. Together with the ones above, every slot ends up with the
        // full set of views.
        target.tvRecommendNo01 = Utils.findRequiredViewAsType(source, R.id.tv_recommendNo01, "field 'tvRecommendNo01'", TextView.class);
        target.tvRecommendType02 = Utils.findRequiredViewAsType(source, R.id.tv_recommendType02, "field 'tvRecommendType02'", TextView.class);
        target.tvRecommendType03 = Utils.findRequiredViewAsType(source, R.id.tv_recommendType03, "field 'tvRecommendType03'", TextView.class);
        target.tvRecommendType04 = Utils.findRequiredViewAsType(source, R.id.tv_recommendType04, "field 'tvRecommendType04'", TextView.class);
        target.imgRecommendIntegral01 = Utils.findRequiredViewAsType(source, R.id.img_recommend_integral01, "field 'imgRecommendIntegral01'", ImageView.class);
        target.imgRecommendIntegral02 = Utils.findRequiredViewAsType(source, R.id.img_recommend_integral02, "field 'imgRecommendIntegral02'", ImageView.class);
        // The refresh container and the empty-state text are looked up last. SmartRefreshLayout
        // comes from the scwang smartrefresh library, so the layout must declare that class at
        // smart_refresh for the cast check to pass.
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local because the instance field is nulled before the fields are cleared.
        // The local keeps the fragment reachable for the assignments that follow.
        StudyCenterChildProfessionFragment target = this.target;
        // Guards against a second call. The first unbind() leaves target null, so calling it again
        // throws IllegalStateException("Bindings already cleared.") instead of silently doing
        // nothing. A constructor that threw never produced an object, so this guard only ever sees
        // a fully built binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the view fields so that, from this point on, the binding no longer refers
        // to the fragment even though the local copy is still in use.
        this.target = null;

        // Each field assigned in the constructor is set to null here, in the same order. After
        // this, fragment code that reads these fields gets null, so it must not touch them once
        // unbinding has happened. A field added to the constructor but left out of this list would
        // keep its view referenced.
        target.listTop = null;
        target.imgCover = null;
        target.imgPicture = null;
        target.tvRecommendType = null;
        target.tvRecommendName = null;
        target.tvRecommendNumber = null;
        target.tvRecommendPrice01 = null;
        target.imgIntegral01 = null;
        target.tvRecommendInteager01 = null;
        target.tvRecommendVip01 = null;
        target.llRecommendPrice01 = null;
        target.llRecommend01 = null;
        target.imgPicture02 = null;
        target.tvRecommendName02 = null;
        target.tvRecommendNumber02 = null;
        target.tvRecommendNo02 = null;
        target.tvRecommendPrice02 = null;
        target.imgIntegral02 = null;
        target.tvRecommendInteager02 = null;
        target.tvRecommendVip02 = null;
        target.llRecommendPrice02 = null;
        target.llRecommend02 = null;
        target.imgPicture03 = null;
        target.tvRecommendName03 = null;
        target.tvRecommendNumber03 = null;
        target.tvRecommendNo03 = null;
        target.tvRecommendPrice03 = null;
        target.imgRecommendIntegral03 = null;
        target.tvRecommendInteager03 = null;
        target.tvRecommendVip03 = null;
        target.llRecommendPrice03 = null;
        target.llRecommend03 = null;
        target.imgPicture04 = null;
        target.tvRecommendName04 = null;
        target.tvRecommendNumber04 = null;
        target.tvRecommendNo04 = null;
        target.tvRecommendPrice04 = null;
        target.imgRecommendIntegral04 = null;
        target.tvRecommendInteager04 = null;
        target.tvRecommendVip04 = null;
        target.llRecommendPrice04 = null;
        target.llRecommend04 = null;
        // The course-section fields are cleared starting here, including imgIntegral03,
        // imgIntegral04 and the unevenly named rating and price-container fields, each under
        // exactly the name used when it was bound.
        target.imgSystem = null;
        target.tvTitle01 = null;
        target.img01 = null;
        target.tvCourseType01 = null;
        target.tvCourseName01 = null;
        target.imgIntegral03 = null;
        target.tvCourseContent01 = null;
        target.ratingCar02 = null;
        target.tvCourseStar01 = null;
        target.tvCourseNum01 = null;
        target.tvFreeOfCharge01 = null;
        target.tvPrice01 = null;
        target.imgIntegral04 = null;
        target.tvIntegral01 = null;
        target.tvVip01 = null;
        target.llPice01 = null;
        target.llCourse01 = null;
        target.tvTitle02 = null;
        target.img02 = null;
        target.tvCourseType02 = null;
        target.tvCourseName02 = null;
        target.tvCourseContent02 = null;
        target.ratingCar = null;
        target.tvCourseStar02 = null;
        target.tvCourseNum02 = null;
        target.tvFreeOfCharge02 = null;
        target.tvPrice02 = null;
        target.tvIntegral02 = null;
        target.tvVip02 = null;
        target.llPrice02 = null;
        target.llCourse02 = null;
        target.tvTitle03 = null;
        target.img03 = null;
        target.tvCourseType03 = null;
        target.tvCourseName03 = null;
        target.tvCourseContent03 = null;
        target.ratingCar03 = null;
        target.tvCourseStar03 = null;
        target.tvCourseNum03 = null;
        target.tvFreeOfCharge03 = null;
        target.tvPrice03 = null;
        target.tvIntegral03 = null;
        target.tvVip03 = null;
        target.llPrice03 = null;
        target.llCourse03 = null;
        target.tvTitle04 = null;
        target.img04 = null;
        target.tvCourseType04 = null;
        target.tvCourseName04 = null;
        target.tvCourseContent04 = null;
        target.ratingCar04 = null;
        target.tvCourseStar04 = null;
        target.tvCourseNum04 = null;
        target.tvFreeOfCharge04 = null;
        target.tvPrice04 = null;
        target.tvIntegral04 = null;
        target.tvVip04 = null;
        target.llPrice04 = null;
        target.llCourse04 = null;
        // The late-bound recommendation fields are cleared in the same position they had in the
        // constructor. Order inside this list does not matter, because each statement only writes
        // null to one field.
        target.tvRecommendNo01 = null;
        target.tvRecommendType02 = null;
        target.tvRecommendType03 = null;
        target.tvRecommendType04 = null;
        target.imgRecommendIntegral01 = null;
        target.imgRecommendIntegral02 = null;
        // The last two fields are cleared. Once this method returns, neither the binding nor the
        // fragment's view fields hold any view from the source hierarchy.
        target.smartRefresh = null;
        target.tvEmpty = null;
    }
}
