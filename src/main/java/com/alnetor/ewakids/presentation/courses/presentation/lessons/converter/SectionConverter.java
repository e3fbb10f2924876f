/*
 * Groups a flat, ordered list of exercises into sections by type, walking it once with a single
 * index that each branch advances. Each "dialog" exercise becomes its own DialogSection. A run of
 * consecutive explain-type exercises ("explain", "explainWithText", "explainWithVideo",
 * "explainWord") becomes one ExplainSection, and a run of any other types becomes one
 * ExerciseSection. Sections come out in input order, and each exercise lands in exactly one of
 * them.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.converter;

import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.DialogSection;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.Exercise;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ExerciseSection;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ExplainSection;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.Section;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SectionConverter implements Converter<List<Section>, List<Exercise>> {

    /**
     * Example: types [explain, explainWord, match, order, dialog, dialog] give ExplainSection(2),
     * ExerciseSection(2), DialogSection(1), DialogSection(1). An empty list gives an empty result.
     */
    @Override
    public List<Section> convert(List<Exercise> exercises) {
        int index = 0;
        List<Section> sections = new ArrayList<>();
        // The loop always ends. Whichever branch is taken, the exercise at index satisfies that
        // branch's own run condition, so index grows by at least one per pass.
        while (index < exercises.size()) {
            Exercise exercise = exercises.get(index);
            if ("dialog".equals(exercise.getType())) {
                DialogSection dialogSection = new DialogSection();
                // Consecutive dialogs are never merged; each gets a one-element immutable list.
                dialogSection.setExercises(Collections.singletonList(exercise));
                sections.add(dialogSection);
                index += 1;
            } else if ("explain".equals(exercise.getType())
                    || "explainWithText".equals(exercise.getType())
                    || "explainWithVideo".equals(exercise.getType())
                    || "explainWord".equals(exercise.getType())) {
                List<Exercise> explainExercises = new ArrayList<>();
                // Consumes exercises while the next one is any of the four explain types, stopping
                // at the end or at the first other type. Each alternative repeats the index < size
                // test, so get is never called past the end.
                while (index < exercises.size() && exercises.get(index).getType().equals("explain")
                        || (index < exercises.size() && exercises.get(index).getType().equals("explainWord"))
                        || (index < exercises.size() && exercises.get(index).getType().equals("explainWithText"))
                        || (index < exercises.size() && exercises.get(index).getType().equals("explainWithVideo"))) {
                    explainExercises.add(exercises.get(index));
                    index++;
                }
                ExplainSection explainSection = new ExplainSection();
                explainSection.setExercises(explainExercises);
                sections.add(explainSection);
            } else {
                ExerciseSection exerciseSection = new ExerciseSection();
                List<Exercise> list = new ArrayList<>();
                // The negated test lists the same five types as the branches above, so an "other"
                // run stops just before the next dialog or explain exercise. These type lists must
                // stay in step, or an exercise could fall into no run. A null type counts as
                // "other" here, because equals is called on the literals.
                while (index < exercises.size() &&
                        !("dialog".equals(exercises.get(index).getType())
                                || "explain".equals(exercises.get(index).getType())
                                || "explainWord".equals(exercises.get(index).getType())
                                || "explainWithText".equals(exercises.get(index).getType())
                                || "explainWithVideo".equals(exercises.get(index).getType())
                        )
                ) {

                    list.add(exercises.get(index));
                    index += 1;
                }
                exerciseSection.setExercises(list);
                sections.add(exerciseSection);
            }
        }
        return sections;
    }

}
