/*
 * Holds one row of a linear constraint system in the form main variable = constant + sum of
 * weighted terms, where the terms live in a WeightedVariableList. Builder methods such as
 * addSingleTerm, createEquality and the ratio and centering helpers set the constant and add
 * terms, and each returns this so calls can be chained. pivot and removeFromRow later rewrite the
 * row around a different main variable. As a LinearSystem.Goal, the row also gathers
 * strength-weighted variables through addVariable and leaves the choice of pivot to its term list.
 */
package unnamed;

/**
 * Linear system row composed of constant, terms and equality/inequality.
 *
 * <p>a * x's... = b</p>
 */
public class LinearRow implements LinearSystem.Goal {

    // Boolean used to know if that row is done or not
    boolean done = false;





    // the variable we isolate
    SolverVariable variable = null;

    // the constant value of the equation
    float constant = 0.0f;

    // the weighted terms of this equation
    public final WeightedVariableList variables;



    boolean fixed = false;


    /**
     * Constructor
     *
     * @param cache cache the Solver Variables
     */

    public LinearRow(Cache cache) {
        // The term list gets a reference back to this row and the cache passed in, and every
        // builder below writes into it.
        variables = new WeightedVariableList(this, cache);
    }

    /**
     * Returns if that row is usable or not. That's mean that there is a variable and
     * that it is unrestricted OR that the constant is >= 0 .
     *
     * @return true if that row is usable, false if not
     */
    boolean isUsable() {
        // For example, a row whose restricted main variable has constant -2 is not usable, an
        // unrestricted main variable with the same constant is usable, and a row without a main
        // variable never is.
        return variable != null && (variable.type == SolverVariable.Type.UNRESTRICTED || constant >= 0);
    }

    @Override
    public String toString() {
        return describe();

    }

    /**
     * Prints main variable = constant and terms, skipping null or zero-weight terms. For example,
     * main x, constant 5 and terms a:-2, b:1 give "x = 5.0 - 2.0 a + b"; with no main variable the
     * left side is "0".
     */
    String describe() {
        String s = "";
        if (variable == null) {
            s += "0";
        } else {
            s += variable;
        }
        s += " = ";
        boolean addedVariable = false;
        // A zero constant is left out, so the first printed term then uses the leading-sign rule
        // below instead of " + ".
        if (constant != 0) {
            s += constant;
            addedVariable = true;
        }

        int count = variables.size;

        for (int i = 0; i < count; i++) {
            SolverVariable v = variables.getVariable(i);
            if (v == null) {
                continue;
            }
            float amount = variables.getWeight(i);
            if (amount == 0) {
                continue;
            }
            String name = v.toString();

            // The first item printed gets only a "- " prefix when negative and no sign when
            // positive; later items are joined with " + " or " - ". In both cases the weight is
            // made positive before printing.
            if (!addedVariable) {
                if (amount < 0) {
                    s += "- ";
                    amount *= -1;
                }
            } else {
                if (amount > 0) {
                    s += " + ";
                } else {
                    s += " - ";
                    amount *= -1;
                }
            }

            // A weight of exactly 1 after the sign flip prints as the bare name, so a -1 term
            // reads " - b" rather than " - 1.0 b".
            if (amount == 1) {
                s += name;
            } else {
                s += amount + " " + name;
            }
            addedVariable = true;
        }
        // If neither a constant nor any term was printed, the right side reads "0.0".
        if (!addedVariable) {
            s += "0.0";
        }

        return s;
    }

    /**
     * Unlike reset, this also clears done, so the row returns fully to its newly built state.
     */
    public void reset2() {
        variable = null;
        variables.clear();
        constant = 0;
        done = false;
    }

    boolean containsVariable(SolverVariable variable) { return variables.contains(variable); }

    /**
     * Pins the variable to value: it becomes the main variable, its computedValue and the row
     * constant both take value, and the row is marked done. Existing terms are not cleared.
     */
    LinearRow initFromVariable(SolverVariable variable, int value) {
        this.variable = variable;
        this.variable.computedValue = value;
        constant = value;
        done = true;
        return this;
    }

    /**
     * The constant is overwritten, not added to. For example, size -4 gives constant 4 with terms
     * at +1, and size 4 gives constant 4 with terms at -1, so the constant ends up non-negative.
     */
    public LinearRow addSingleTerm(SolverVariable terms, int size) {
        if (size < 0) {
            constant = size * -1;
            variables.add(terms, 1);
        } else {
            constant = size;
            variables.add(terms, -1);
        }
        return this;
    }

    /**
     * A negative margin is stored as its absolute value and flips both signs. Margin 3 gives
     * constant 3 with -a + b, margin -3 gives constant 3 with a - b, and margin 0 leaves the
     * constant as it was and adds -a + b.
     */
    public LinearRow createEquality(SolverVariable a, SolverVariable b, int margin) {
        boolean inverse = false;
        if (margin != 0) {
            if (margin < 0) {
                margin = margin * -1;
                inverse = true;
            }
            constant = margin;
        }
        if (!inverse) {
            variables.add(a, -1);
            variables.add(b, 1);
        } else {
            variables.add(a, 1);
            variables.add(b, -1);
        }

        return this;
    }

    LinearRow addTerm(SolverVariable terms, int size) {
        variables.add(terms, size);
        return this;
    }

    /**
     * Uses the same sign rule as createEquality: a positive or zero margin adds -variable + a + b,
     * a negative one stores |margin| and adds variable - a - b.
     */
    public LinearRow setEqualityOfThree(SolverVariable variable, SolverVariable a, SolverVariable b, int margin) {
        boolean inverse = false;
        if (margin != 0) {
            if (margin < 0) {
                margin = margin * -1;
                inverse = true;
            }
            constant = margin;
        }
        if (!inverse) {
            variables.add(variable, -1);
            variables.add(a, 1);
            variables.add(b, 1);
        } else {
            variables.add(variable, 1);
            variables.add(a, -1);
            variables.add(b, -1);
        }
        return this;
    }

    /**
     * Uses the same sign rule: -a + b - c for a non-negative margin, and a - b + c with constant
     * |margin| for a negative one.
     */
    public LinearRow setInverseEqualityOfThree(SolverVariable a, SolverVariable b, SolverVariable c, int margin) {
        boolean inverse = false;
        if (margin != 0) {
            if (margin < 0) {
                margin = margin * -1;
                inverse = true;
            }
            constant = margin;
        }
        if (!inverse) {
            variables.add(a, -1);
            variables.add(b, 1);
            variables.add(c, -1);
        } else {
            variables.add(a, 1);
            variables.add(b, -1);
            variables.add(c, 1);
        }
        return this;
    }

    /**
     * Builds a dimension ratio row from the given ratio and the four variables.
     */
    public LinearRow createRowDimensionRatio(float ratio, float widthDim, float heightDim,
                                             SolverVariable v1, SolverVariable v2,
                                             SolverVariable v3, SolverVariable v4) {
        constant = 0;
        // The zero checks come before the division branch, so widthDim and heightDim are never
        // zero when dividing. The final value reduces to ratio / heightDim; for example, ratio 2,
        // widthDim 4 and heightDim 1 give w 0.5, w2 0.25 and value 2.
        if ((widthDim == 0) || (ratio == heightDim)) {
            variables.add(v1, 1);
            variables.add(v2, -1);
            variables.add(v4, 1);
            variables.add(v3, -1);
        } else if (ratio == 0) {
            variables.add(v1, 1);
            variables.add(v2, -1);
        } else if (heightDim == 0) {
            variables.add(v3, 1);
            variables.add(v4, -1);
        } else {
            float w = (ratio) / (widthDim);
            float w2 = (heightDim) / (widthDim);
            float value = w / w2;
            variables.add(v1, 1);
            variables.add(v2, -1);
            variables.add(v4, value);
            variables.add(v3, -value);
        }
        return this;
    }

    /**
     * Builds a row placing the variables according to the given ratio and margins.
     */
    LinearRow createRowWithRatio(SolverVariable a, SolverVariable b,
                                 int margin, float ratio, SolverVariable c, SolverVariable d, int m2) {
        // When b and c are the same variable, the row becomes a + d - 2b and returns at once,
        // ignoring ratio and both margins.
        if (b == c) {
            variables.add(a, 1);
            variables.add(d, 1);
            variables.add(b, -2);
            return this;
        }
        // At exactly 0.5, the row is a - b - c + d. The constant is set only if either margin is
        // positive; otherwise it keeps its old value.
        if (ratio == 0.5f) {
            variables.add(a, 1);
            variables.add(b, -1);
            variables.add(c, -1);
            variables.add(d, 1);
            if (margin > 0 || m2 > 0) {
                constant = -margin + m2;
            }
        } else if (ratio <= 0f) {
            variables.add(a, -1);
            variables.add(b, 1);
            constant = margin;
        } else if (ratio >= 1) {
            variables.add(c, -1);
            variables.add(d, 1);
            constant = m2;
        } else {
            // The weights are split by ratio. For example, ratio 0.25 gives a:0.75, b:-0.75,
            // c:-0.25, d:0.25, and with margin 8 and m2 4 the constant is -8*0.75 + 4*0.25 = -5.
            float v1 = (1 - ratio) * 1;
            float v2 = (1 - ratio) * -1;
            float v3 = ratio * -1;
            float v4 = ratio * 1;
            variables.add(a, v1);
            variables.add(b, v2);
            variables.add(c, v3);
            variables.add(d, v4);

            if (margin > 0 || m2 > 0) {
                constant = -margin * (1 - ratio) + m2 * ratio;
            }
        }
        return this;
    }

    public LinearRow createRowError(LinearSystem linearSystem, int idx) {
        // Asks the system for two error variables under the same idx, tagged "ep" and "em", and
        // adds them with opposite signs so the row carries a positive and a negative slack term.
        variables.add(linearSystem.createErrorVariable(idx, "ep"), 1);
        variables.add(linearSystem.createErrorVariable(idx, "em"), -1);
        return this;
    }

    /**
     * Adds -target plus a bias-weighted mix of left and right; for example, bias 0.3 gives left
     * 0.7 and right 0.3. The constant is not changed.
     */
    LinearRow addWeightedTerms(SolverVariable target, SolverVariable left, SolverVariable right, float bias) {
        variables.add(target, -1.0f);
        variables.add(left, 1 - bias);
        variables.add(right, bias);
        return this;
    }

    /**
     * Adds p2 - p1 + bias * (p3 - p4) to the row.
     */
    public LinearRow addSpreadTerms(SolverVariable p1, SolverVariable p2, SolverVariable p3, SolverVariable p4, float bias) {
        variables.add(p1, -1.0f);
        variables.add(p2, 1.0f);
        variables.add(p3, bias);
        variables.add(p4, -bias);
        return this;
    }

    /**
     * Adds the mean of p3 and p4 minus the mean of p1 and p2, and overwrites the constant with
     * -bias.
     */
    public LinearRow addCenteringTerms(SolverVariable p1, SolverVariable p2, SolverVariable p3, SolverVariable p4, float bias) {
        variables.add(p3, 0.5f);
        variables.add(p4, 0.5f);
        variables.add(p1, -0.5f);
        variables.add(p2, -0.5f);
        constant = -bias;
        return this;
    }

    /**
     * Make sure the internal constant is always positive.
     */
    void ensurePositiveConstant() {
        // For example, constant -3 with term a:+1 becomes constant 3, and negate is called on the
        // term list to flip the term signs.
        if (constant < 0) {
            constant *= -1;
            variables.negate();
        }
    }

    /**
     * Returns true when the term list offers no pivot, leaving the row as it was. done is set
     * whenever no terms remain afterwards, whether or not a pivot happened.
     */
    boolean removeFromRow(LinearSystem linearSystem) {
        SolverVariable pivotCandidate = variables.pickPivot(linearSystem);
        boolean noPivot;
        if (pivotCandidate == null) {
            noPivot = true;
        } else {
            pivot(pivotCandidate);
            noPivot = false;
        }
        if (variables.size == 0) {
            done = true;
        }
        return noPivot;
    }

    SolverVariable pickVariableToRemove(SolverVariable leavingVariable) {
        // Passes no avoid-array, so only leavingVariable steers the choice made by the term list.
        return variables.getLeavingCandidate(null, leavingVariable);
    }


    /**
     * Swaps the given in variable to be our main variable, extracting it
     * from the list of dependent variables and adding the old main variable
     * to that list. This will also divide the row by the weight the new
     * variable had, changing the constant as well.
     *
     * @param in the variable to swap with the main one
     */
    void pivot(SolverVariable in) {
        if (variable != null) {
            variables.add(variable, -1);
            variable = null;
        }
        // The old main variable first goes back into the terms at -1, and the value returned by
        // remove, negated, becomes the divisor. For example, with constant 6 and a returned value
        // of 2, the divisor is -2, so the constant becomes -3 and every remaining weight,
        // including that -1, is divided by -2.
        float weight = (variables.remove(in, true)) * -1;
        variable = in;
        // A divisor of exactly 1 would change nothing, so the division is skipped.
        if (weight == 1.0f) {
            return;
        }
        constant /= weight;
        variables.divideAll(weight);
    }

    /**
     * Return if the row is empty
     *
     * @return true if the row has no variable, no constant and no terms
     */
    public boolean isEmpty() {
        return variable == null && constant == 0 && variables.size == 0;
    }

    @Override
    public SolverVariable selectPivot(LinearSystem linearSystem, boolean avoidNewErrors[]) {
        // Passes the caller's avoidNewErrors array and no leaving variable to the term list.
        return variables.getLeavingCandidate(avoidNewErrors, null);
    }

    @Override
    public void reset() {
        // Unlike reset2, this leaves done untouched.
        variables.clear();
        variable = null;
        constant = 0;
    }

    @Override
    public void optimizeWith(LinearSystem.Goal that) {
        // Goals that are not a LinearRow are ignored. For a LinearRow, the main variable and terms
        // are replaced with a copy of the other row's terms via addWeight, while this row's
        // constant is kept.
        if (!(that instanceof LinearRow)) {
            return;
        }
        LinearRow base = (LinearRow) that;
        variable = null;
        variables.clear();
        for (int i = 0; i < base.variables.size; i++) {
            SolverVariable var = base.variables.getVariable(i);
            float value = base.variables.getWeight(i);
            variables.addWeight(var, value, true);
        }
    }

    @Override
    public void addVariable(SolverVariable solverVariable) {
        // Strength 1 to 5 maps to 1, 1e3, 1e6, 1e9 and 1e12, so each level outweighs the one below
        // by a factor of 1000; any other strength uses weight 1.
        float weight = 1;
        if (solverVariable.strength == 1) {
            weight = 1;
        } else if (solverVariable.strength == 2) {
            weight = 1000;
        } else if (solverVariable.strength == 3) {
            weight = 1000000;
        } else if (solverVariable.strength == 4) {
            weight = 1000000000;
        } else if (solverVariable.strength == 5) {
            // The long literal is converted to float when assigned, so the weight is the nearest
            // float value.
            weight = 1000000000000L;
        }
        variables.add(solverVariable, weight);
    }

    @Override
    public SolverVariable getKey() {
        return variable;
    }
}
