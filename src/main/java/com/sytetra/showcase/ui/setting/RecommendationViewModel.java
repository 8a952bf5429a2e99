/*
 * Edits a four-part recommendation (gender, age group, age-group detail, face size), held as enum
 * ordinals in int LiveData, then saves it to the repository and reports analytics events.
 * loadSelections copies the stored recommendation in and records whether the screen was opened for
 * editing. That flag later picks which save and close events fire. save converts each ordinal back
 * through values()[index], writes the result, leaves the screen, then tracks the choices. The four
 * LiveData are also registered with a group exposed through getSelections.
 */
package com.sytetra.showcase.ui.setting;

import android.arch.lifecycle.LiveData;

import java.util.Iterator;

import unnamed.ActionProvider;
import unnamed.AgeGroup;
import unnamed.AgeGroupDetail;
import unnamed.CollectionsKt;
import unnamed.NonNullLiveDataObserver;
import unnamed.ValidationGroup;
import unnamed.CompositeDisposable;
import unnamed.FaceSize;
import unnamed.Gender;
import unnamed.Intrinsics;
import unnamed.MutableLiveData;
import unnamed.NavigationManager;
import unnamed.Recommendation;
import unnamed.RecommendationCodes;
import unnamed.RecommendationViewModel2;
import unnamed.SytetraEvent;
import unnamed.StringsKt;
import unnamed.ViewModel;

public final class RecommendationViewModel extends ViewModel implements ActionProvider {
   /**
    * Set only by loadSelections and false until then, so save and close report the non-edit events
    * if it was never called.
    */
   private boolean isEditMode;
   private final CompositeDisposable disposables;
   private final MutableLiveData<Integer> gender;
   private final MutableLiveData<Integer> ageRange;
   private final MutableLiveData<Integer> category;
   private final MutableLiveData<Integer> size;
   private final ValidationGroup selections;
   private final NavigationManager navigationManager;
   private final RecommendationViewModel2 recommendationRepository;
   private final SytetraEvent sytetraEvent;

   @Override
   public CompositeDisposable getAction() {
      return this.disposables;
   }

   public final MutableLiveData<Integer> getGender() {
      return this.gender;
   }

   public final MutableLiveData<Integer> getAgeRange() {
      return this.ageRange;
   }

   public final MutableLiveData<Integer> getCategory() {
      return this.category;
   }

   public final MutableLiveData<Integer> getSize() {
      return this.size;
   }

   public final ValidationGroup getSelections() {
      return this.selections;
   }

   /**
    * Leaves the selections untouched when the repository has no value yet, so earlier choices or
    * empty LiveData remain.
    */
   public final void loadSelections(boolean isEditMode) {
      this.isEditMode = isEditMode;
      Recommendation recommendation = (Recommendation) this.recommendationRepository.getRecommendation().getValue();
      if (recommendation != null) {
         // The stored ordinal is the index save later passes to values(); for example, ordinal 2
         // maps back to the third constant.
         this.gender.setValue(recommendation.getGender().ordinal());
         this.ageRange.setValue(recommendation.getAgeGroup().ordinal());
         this.category.setValue(recommendation.getAgeGroupDetail().ordinal());
         this.size.setValue(recommendation.getFaceSize().ordinal());
      }
   }

   public final void setGender(int data) {
      this.gender.setValue(data);
   }

   public final void setAgeRange(int data) {
      this.ageRange.setValue(data);
   }

   public final void setCategory(int data) {
      this.category.setValue(data);
   }

   public final void setSize(int data) {
      this.size.setValue(data);
   }

   /**
    * close leaves the screen and reports the close event; cancel only reports the event and leaves
    * navigation to the caller.
    */
   public final void close() {
      this.navigationManager.popBackStack();
      this.trackCloseEvent();
   }

   public final void cancel() {
      this.trackCloseEvent();
   }

   /**
    * Saves only when all four selections are set. Any null value returns without saving,
    * navigating or tracking. An index outside an enum's values() range throws
    * ArrayIndexOutOfBoundsException.
    */
   public final void save() {
      Gender[] genders = Gender.values();
      Integer genderIndex = this.gender.getValue();
      if (genderIndex != null) {
         Gender selectedGender = genders[genderIndex.intValue()];
         AgeGroup[] ageGroups = AgeGroup.values();
         Integer ageRangeIndex = this.ageRange.getValue();
         if (ageRangeIndex != null) {
            AgeGroup selectedAgeGroup = ageGroups[ageRangeIndex.intValue()];
            AgeGroupDetail[] ageGroupDetails = AgeGroupDetail.values();
            Integer categoryIndex = this.category.getValue();
            if (categoryIndex != null) {
               AgeGroupDetail selectedAgeGroupDetail = ageGroupDetails[categoryIndex.intValue()];
               FaceSize[] faceSizes = FaceSize.values();
               Integer sizeIndex = this.size.getValue();
               if (sizeIndex != null) {
                  FaceSize selectedFaceSize = faceSizes[sizeIndex.intValue()];
                  // The repository is updated before the back-stack pop, and the events fire after
                  // both, ending with the save event.
                  this.recommendationRepository.updateRecommendation(selectedGender, selectedAgeGroup, selectedAgeGroupDetail, selectedFaceSize);
                  this.navigationManager.popBackStack();
                  this.trackGender(selectedGender);
                  this.trackAgeAndCategory(selectedAgeGroup, selectedAgeGroupDetail);
                  this.trackSize(selectedFaceSize);
                  this.trackSaveEvent();
               }
            }
         }
      }
   }

   private final void trackGender(Gender selectedGender) {
      // Only Male and Female send an event; any other constant sends nothing.
      switch(selectedGender) {
      case Male:
         this.sytetraEvent.offerSetTypeMan();
         break;
      case Female:
         this.sytetraEvent.offerSetTypeWoman();
         break;
      default:
         break;
      }
   }

   private final void trackAgeAndCategory(AgeGroup selectedAgeGroup, AgeGroupDetail selectedAgeGroupDetail) {
      // Sends three values: a code built from both enums, the age group's tag name with a trailing
      // 대 removed (unchanged if the suffix is absent), and the detail's constant name.
      this.sytetraEvent.offerSetAgeGroup(RecommendationCodes.buildCode(selectedAgeGroup, selectedAgeGroupDetail), StringsKt.removeSuffix(selectedAgeGroup.getTagName(), (CharSequence)"대"), selectedAgeGroupDetail.name());
   }

   private final void trackSize(FaceSize selectedFaceSize) {
      // Large, Medium and Small each map to one frame event; any other constant sends none.
      switch(selectedFaceSize) {
      case Large:
         this.sytetraEvent.offerSetFrameBig();
         break;
      case Medium:
         this.sytetraEvent.offerSetFrameNormal();
         break;
      case Small:
         this.sytetraEvent.offerSetFrameSmall();
         break;
      default:
         break;
      }
   }

   /**
    * Edit mode chooses the menu events and otherwise the alert events, for both save and close.
    */
   private final void trackSaveEvent() {
      if(this.isEditMode) {
         this.sytetraEvent.offerSetMenuDone();
      } else {
         this.sytetraEvent.offerSetAlertDone();
      }
   }

   private final void trackCloseEvent() {
      if(this.isEditMode) {
         this.sytetraEvent.offerSetMenuBack();
      } else {
         this.sytetraEvent.offerSetAlertClose();
      }
   }

   public RecommendationViewModel(NavigationManager navigationManager, RecommendationViewModel2 recommendationRepository, SytetraEvent sytetraEvent) {
      super();
      Intrinsics.checkParameterIsNotNull(navigationManager, "navigationManager");
      Intrinsics.checkParameterIsNotNull(recommendationRepository, "recommendationRepository");
      Intrinsics.checkParameterIsNotNull(sytetraEvent, "sytetraEvent");
      this.navigationManager = navigationManager;
      this.recommendationRepository = recommendationRepository;
      this.sytetraEvent = sytetraEvent;
      this.disposables = new CompositeDisposable();
      this.gender = new MutableLiveData<>();
      this.ageRange = new MutableLiveData<>();
      this.category = new MutableLiveData<>();
      this.size = new MutableLiveData<>();
      // Registers each selection LiveData with one group via observeNonNull. The group is stored
      // in selections, so it must be built after the four LiveData exist.
      NonNullLiveDataObserver combined = new NonNullLiveDataObserver();
      Iterable sources = (Iterable)CollectionsKt.listOf((Object[])(new MutableLiveData[]{this.gender, this.ageRange, this.category, this.size}));
      Iterator iterator = sources.iterator();

      while(iterator.hasNext()) {
         MutableLiveData source = (MutableLiveData)iterator.next();
         combined.observeNonNull((LiveData)source);
      }

      this.selections = combined;
   }
}
