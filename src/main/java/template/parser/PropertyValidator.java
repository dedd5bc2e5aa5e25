/*
 * Packs many small property checks into one class. Each instance stores an integer type, and
 * matches or isValid switches on it to choose the check, so one object can serve as either a value
 * validator or a list validator. Value checks have three shapes: strings must be non-empty, longs
 * must be non-negative (strictly positive for type 24), and doubles must lie in the closed range 0
 * to 1. Every list check requires at least one element. Each branch casts its input without
 * checking, so the runtime type must match the branch that the code reaches.
 */
package template.parser;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PropertyValidator implements parsing.ListValidator, parsing.ValueValidator {
    /**
     * ACTION_LIST_CHECK, FADE_LIST_CHECK and SEQUENCE_LIST_CHECK use codes 0, 2 and 8, which have
     * their own cases in isValid. Every other constant's code has its own case in matches, except
     * 28 and 29, which reach its default branch.
     */
    public static final PropertyValidator ACTION_LIST_CHECK = new PropertyValidator(0);
    public static final PropertyValidator FADE_LIST_CHECK = new PropertyValidator(2);
    public static final PropertyValidator FADE_FRACTION_CHECK = new PropertyValidator(3);
    public static final PropertyValidator FADE_NUMBER_CHECK = new PropertyValidator(4);
    public static final PropertyValidator LINK_TEXT_CHECK = new PropertyValidator(5);
    public static final PropertyValidator SHIFT_NUMBER_CHECK = new PropertyValidator(7);
    public static final PropertyValidator SEQUENCE_LIST_CHECK = new PropertyValidator(8);
    public static final PropertyValidator GAP_NUMBER_CHECK = new PropertyValidator(9);
    public static final PropertyValidator INSET_NUMBER_CHECK = new PropertyValidator(10);
    public static final PropertyValidator INSET_SECOND_NUMBER_CHECK = new PropertyValidator(11);
    public static final PropertyValidator CORNER_NUMBER_CHECK = new PropertyValidator(13);
    public static final PropertyValidator TOGGLE_TEXT_CHECK = new PropertyValidator(16);
    public static final PropertyValidator STEP_NUMBER_CHECK = new PropertyValidator(17);
    public static final PropertyValidator OPTION_TEXT_CHECK = new PropertyValidator(19);
    public static final PropertyValidator ELEMENT_TEXT_CHECK = new PropertyValidator(20);
    public static final PropertyValidator ELEMENT_SECOND_TEXT_CHECK = new PropertyValidator(21);
    public static final PropertyValidator TRANSITION_FRACTION_CHECK = new PropertyValidator(23);
    public static final PropertyValidator TRANSITION_POSITIVE_CHECK = new PropertyValidator(24);
    public static final PropertyValidator MEDIA_NUMBER_CHECK = new PropertyValidator(25);
    public static final PropertyValidator MEDIA_TEXT_CHECK = new PropertyValidator(26);
    public static final PropertyValidator MEDIA_SECOND_NUMBER_CHECK = new PropertyValidator(27);
    public static final PropertyValidator MEDIA_ITEMS_CHECK = new PropertyValidator(28);
    public static final PropertyValidator MEDIA_VALUES_CHECK = new PropertyValidator(29);
    /**
     * Selects the branch in both matches and isValid. It is fixed at construction and is the only
     * state, so each instance can be shared.
     */
    public final int type;

    public PropertyValidator(int type) {
        this.type = type;
    }

    // Each instance's type selects the check it performs.
    @Override // parsing.ValueValidator
    public boolean matches(Object v) {
        // A value of the wrong Java type for its branch fails with ClassCastException rather than
        // returning false; for example, FADE_NUMBER_CHECK (type 4) given a Double throws.
        switch (this.type) {
            case 1: {
                String it = (String) v;
                ActionSchema.Companion companion = ActionSchema.COMPANION;
                Intrinsics.checkNotNullParameter(it, "it");
                // Non-empty check: "" fails and "a" passes. A null value makes
                // checkNotNullParameter throw before the length is read.
                return it.length() >= 1;
            }
            case 3: {
                double doubleValue = ((Double) v).doubleValue();
                SharedCompanion companion = FadeSchema.COMPANION;
                // Closed range: 0.0 and 1.0 both pass and 1.01 fails. NaN fails because both
                // comparisons are false.
                return 0.0d <= doubleValue && doubleValue <= 1.0d;
            }
            case 4: {
                long longValue = ((Long) v).longValue();
                SharedCompanion companion = FadeSchema.COMPANION;
                // Zero is allowed: 0 passes and -1 fails.
                return longValue >= 0L;
            }
            case 5: {
                String it = (String) v;
                LinkSchema.Companion companion = LinkSchema.COMPANION;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.length() >= 1;
            }
            case 6: {
                String it = (String) v;
                KeySchema instance = KeySchema.INSTANCE;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.length() >= 1;
            }
            case 7: {
                long longValue = ((Long) v).longValue();
                ShiftSchema instance = ShiftSchema.INSTANCE;
                return longValue >= 0L;
            }
            case 9: {
                long longValue = ((Long) v).longValue();
                GapSchema.Companion companion = GapSchema.COMPANION;
                return longValue >= 0L;
            }
            case 10: {
                long longValue = ((Long) v).longValue();
                InsetSchema.Companion companion = InsetSchema.COMPANION;
                // Types 10 and 11 apply the same rule, so INSET_NUMBER_CHECK and
                // INSET_SECOND_NUMBER_CHECK accept exactly the same values.
                return longValue >= 0L;
            }
            case 11: {
                long longValue = ((Long) v).longValue();
                InsetSchema.Companion companion = InsetSchema.COMPANION;
                return longValue >= 0L;
            }
            case 12: {
                long longValue = ((Long) v).longValue();
                BorderSchema instance = BorderSchema.INSTANCE;
                return longValue >= 0L;
            }
            case 13: {
                long longValue = ((Long) v).longValue();
                CornerSchema instance = CornerSchema.INSTANCE;
                return longValue >= 0L;
            }
            case 14: {
                String it = (String) v;
                TagSchema instance = TagSchema.INSTANCE;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.length() >= 1;
            }
            case 15: {
                String it = (String) v;
                TagSchema.Entry instance = TagSchema.Entry.INSTANCE;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.length() >= 1;
            }
            case 16: {
                String it = (String) v;
                expressions.Expression<Boolean> defaultValue = ToggleSchema.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.length() >= 1;
            }
            case 17: {
                long longValue = ((Long) v).longValue();
                StepSchema instance = StepSchema.INSTANCE;
                return longValue >= 0L;
            }
            case 18: {
                String it = (String) v;
                ChoiceSchema.Option instance = ChoiceSchema.Option.INSTANCE;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.length() >= 1;
            }
            case 19: {
                String it = (String) v;
                ChoiceSchema.Option instance = ChoiceSchema.Option.INSTANCE;
                // Types 18 and 19 share the same non-empty rule, as do 20 and 21 for
                // ELEMENT_TEXT_CHECK and ELEMENT_SECOND_TEXT_CHECK below.
                Intrinsics.checkNotNullParameter(it, "it");
                return it.length() >= 1;
            }
            case 20: {
                String it = (String) v;
                CollectionSchema.Element instance = CollectionSchema.Element.INSTANCE;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.length() >= 1;
            }
            case 21: {
                String it = (String) v;
                CollectionSchema.Element instance = CollectionSchema.Element.INSTANCE;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.length() >= 1;
            }
            case 22: {
                String it = (String) v;
                TransitionSchema.Companion companion = TransitionSchema.COMPANION;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.length() >= 1;
            }
            case 23: {
                double doubleValue = ((Double) v).doubleValue();
                TransitionSchema.Companion companion = TransitionSchema.COMPANION;
                // Same closed 0 to 1 range as type 3.
                return 0.0d <= doubleValue && doubleValue <= 1.0d;
            }
            case 24: {
                long longValue = ((Long) v).longValue();
                TransitionSchema.Companion companion = TransitionSchema.COMPANION;
                // Strictly positive, unlike the other long checks: 0 fails and 1 passes.
                return longValue > 0L;
            }
            case 25: {
                long longValue = ((Long) v).longValue();
                SharedCompanion companion = MediaSchema.COMPANION;
                return longValue >= 0L;
            }
            case 26: {
                String it = (String) v;
                SharedCompanion companion = MediaSchema.COMPANION;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.length() >= 1;
            }
            case 27: {
                long longValue = ((Long) v).longValue();
                SharedCompanion companion = MediaSchema.COMPANION;
                return longValue >= 0L;
            }
            // Every type without its own case lands here, including MEDIA_ITEMS_CHECK (28) and
            // MEDIA_VALUES_CHECK (29). The value is treated as a Long that must be non-negative,
            // the same rule as types 25 and 27. A list-check code such as 0 would also reach this
            // branch if matches were called with it.
            default: {
                long longValue = ((Long) v).longValue();
                SharedCompanion companion = MediaSchema.COMPANION;
                return longValue >= 0L;
            }
        }
    }

    @Override // parsing.ListValidator
    public boolean isValid(List list) {
        // Every branch gives the same result: an empty list fails, a one-element list passes, and
        // a null list throws from checkNotNullParameter. The default covers every code other than
        // 0, 2 and 8.
        switch (this.type) {
            case 0: {
                ActionSchema.Companion companion = ActionSchema.COMPANION;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 2: {
                SharedCompanion companion = FadeSchema.COMPANION;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 8: {
                SequenceSchema instance = SequenceSchema.INSTANCE;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            default: {
                SharedCompanion companion = MediaSchema.COMPANION;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
        }
    }
}
