/*
 * Simplex-style solver for linear constraint rows. Callers register variables through getVariable
 * or the create methods and build rows with the add helpers; each row then passes through
 * addConstraint into the rows table, where each row has one basic variable whose index is that
 * row's slot. optimize or minimizeGoal substitutes known rows into the goal, runs a dual phase
 * while restricted rows have negative constants, pivots toward the goal's minimum, and copies each
 * row constant into its basic variable's computedValue, which getRoundedValue reads. Rows and
 * pooled variables stay in use until reset, which returns them to the Cache pools before the next
 * solve.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public class LinearSystem {
    /**
     * Static, so it is shared by every LinearSystem; while it is null, no counter anywhere in the
     * class is touched.
     */
    public static SolverMetrics metrics;
    /**
     * Initial length of allVariables; allocateVariable raises this static when the array doubles,
     * so instances created later start with the larger array.
     */
    private static int POOL_SIZE = 1000;
    /**
     * Highest id handed out so far; ids are assigned after the increment, so the first variable
     * gets id 1 and slot 0 of indexedVariables is never filled here.
     */
    int variableCount = 0;
    private HashMap<String, SolverVariable> variableMap = null;
    /**
     * Shared length for rows, visited and the copied indexedVariables array; growCapacity doubles
     * it, 32 then 64 then 128.
     */
    private int capacity = 32;
    private int variableCapacity = capacity;
    LinearRow[] rows = null;
    public boolean optimizedGraph = false;
    private boolean[] visited = new boolean[capacity];
    private int rowLimit = capacity;
    int rowCount = 0;
    /**
     * Starts at 1 and moves together with variableCount in each registering method, so it stays
     * variableCount + 1; loops from 1 to below it cover ids 1..variableCount.
     */
    int totalVariables = 1;

    /**
     * Holds each variable made by allocateVariable, so that reset can hand all of them back to the
     * pool in one call.
     */
    private SolverVariable[] allVariables = new SolverVariable[POOL_SIZE];
    private int allVariablesCount = 0;
    final Cache cache;
    private Goal goal;
    /**
     * Scratch goal that addConstraint builds from a new row to push that row's extra variable out
     * of the basis.
     */
    private final Goal artificialRow;

    private LinearRow[] unusedRows = new LinearRow[capacity];

    /**
     * releaseRows runs before cache exists; this works only because the freshly allocated rows
     * array is all null, so the pool is never reached.
     */
    public LinearSystem() {
        rows = new LinearRow[capacity];
        releaseRows();
        cache = new Cache();
        goal = new ObjectiveRow(cache);
        artificialRow = new LinearRow(cache);
    }

    public static SolverMetrics getMetrics() {
        return metrics;
    }

    /**
     * rows and indexedVariables keep their contents through Arrays.copyOf, while visited is
     * reallocated empty, which is fine because runGoalIterations clears it before every use; row
     * and variable limits both double even if only one of them was nearly full.
     */
    private void growCapacity() {
        capacity *= 2;
        rows = Arrays.copyOf(rows, capacity);
        cache.indexedVariables = Arrays.copyOf(cache.indexedVariables, capacity);
        visited = new boolean[capacity];
        variableCapacity = capacity;
        rowLimit = capacity;
        if (metrics != null) {
            metrics.tableResizes++;
            metrics.maxTableSize = Math.max(metrics.maxTableSize, capacity);
            metrics.tableSize = metrics.maxTableSize;
        }
    }

    /**
     * Clears every slot, not just the first rowCount, because addConstraint can drop a row by
     * decrementing rowCount and leave it stored past the count.
     */
    private void releaseRows() {
        for (int i = 0; i < rows.length; i++) {
            LinearRow row = rows[i];
            if (row != null) {
                cache.arrayRowPool.release(row);
            }
            rows[i] = null;
        }
    }

    /**
     * Anchor variables registered by getVariable are reset and unindexed here but not pooled,
     * since they never pass through allocateVariable; only allVariables goes back to the pool.
     */
    public void reset() {
        for (int i = 0; i < cache.indexedVariables.length; i++) {
            SolverVariable variable = cache.indexedVariables[i];
            if (variable != null) {
                variable.reset();
            }
        }
        cache.solverVariablePool.releaseAll(allVariables, allVariablesCount);
        allVariablesCount = 0;
        Arrays.fill(cache.indexedVariables, null);

        if (variableMap != null) {
            variableMap.clear();
        }
        variableCount = 0;
        goal.reset();
        totalVariables = 1;
        // Only the live rows are unfixed; releaseRows then pools every stored row and empties the
        // table.
        for (int i = 0; i < rowCount; i++) {
            rows[i].fixed = false;
        }
        releaseRows();
        rowCount = 0;
    }

    /**
     * Returns null for a null anchor and also for any object that is not a ConstraintAnchor,
     * though the growth check still runs in that case.
     */
    public SolverVariable getVariable(Object anchor) {
        SolverVariable solverVariable = null;
        if (anchor == null) {
            return null;
        }
        if (totalVariables + 1 >= variableCapacity) {
            growCapacity();
        }
        if (anchor instanceof ConstraintAnchor) {
            ConstraintAnchor constraintAnchor = (ConstraintAnchor) anchor;
            solverVariable = constraintAnchor.getSolverVariable();
            if (solverVariable == null) {
                constraintAnchor.createSolverVariable(cache);
                solverVariable = constraintAnchor.getSolverVariable();
            }
            // A stored id is replaced when unset, larger than the current count, or pointing to an
            // empty slot; e.g. after reset, variableCount is 0, so an anchor variable still
            // holding id 5 is reset and becomes id 1.
            if (solverVariable.id == -1 || solverVariable.id > variableCount
                    || cache.indexedVariables[solverVariable.id] == null) {
                if (solverVariable.id != -1) {
                    solverVariable.reset();
                }
                variableCount++;
                totalVariables++;
                solverVariable.id = variableCount;
                solverVariable.type = SolverVariable.Type.UNRESTRICTED;
                cache.indexedVariables[variableCount] = solverVariable;
            }
        }
        return solverVariable;
    }

    /**
     * A pooled row is reset2'd before reuse, while a new row starts fresh; either way the caller
     * must pass it to addConstraint for it to enter the system.
     */
    public LinearRow createRow() {
        LinearRow row = cache.arrayRowPool.obtain();
        if (row == null) {
            row = new LinearRow(cache);
        } else {
            row.reset2();
        }
        SolverVariable.increaseErrorId();
        return row;
    }

    public SolverVariable createSlackVariable() {
        if (metrics != null) {
            metrics.slackVariables++;
        }
        // The growth check runs before the counters move, so after a doubling the slot for the new
        // id exists in indexedVariables.
        if (totalVariables + 1 >= variableCapacity) {
            growCapacity();
        }
        SolverVariable variable = allocateVariable(SolverVariable.Type.SLACK, null);
        variableCount++;
        totalVariables++;
        variable.id = variableCount;

        cache.indexedVariables[variableCount] = variable;
        return variable;
    }

    /**
     * Same as createSlackVariable, including the SLACK type; the only difference is which metrics
     * counter it bumps.
     */
    public SolverVariable createExtraVariable() {
        if (metrics != null) {
            metrics.extraVariables++;
        }
        if (totalVariables + 1 >= variableCapacity) {
            growCapacity();
        }
        SolverVariable variable = allocateVariable(SolverVariable.Type.SLACK, null);
        variableCount++;
        totalVariables++;
        variable.id = variableCount;

        cache.indexedVariables[variableCount] = variable;
        return variable;
    }

    /**
     * Adds an error term with strength 0; only createEqualityRow calls it, when extra is true.
     */
    private void initRow(LinearRow row) {
        row.createRowError(this, 0);
    }

    /**
     * sign becomes the error variable's coefficient in the row; the variable is also added to the
     * goal by createErrorVariable.
     */
    void addSingleError(LinearRow row, int sign, int strength) {
        row.addTerm(createErrorVariable(strength, null), sign);
    }

    /**
     * Unlike slack variables, error variables carry a strength and are added to the goal, so
     * minimizing the goal drives their values down.
     */
    public SolverVariable createErrorVariable(int strength, String prefix) {
        if (metrics != null) {
            metrics.errors++;
        }
        if (totalVariables + 1 >= variableCapacity) {
            growCapacity();
        }
        SolverVariable variable = allocateVariable(SolverVariable.Type.ERROR, prefix);
        variableCount++;
        totalVariables++;
        variable.id = variableCount;
        variable.strength = strength;

        cache.indexedVariables[variableCount] = variable;
        goal.addVariable(variable);
        return variable;
    }

    /**
     * A pooled variable is reset before being retyped; either way the result is recorded in
     * allVariables so that reset can return it.
     */
    private SolverVariable allocateVariable(SolverVariable.Type type, String prefix) {
        SolverVariable variable = cache.solverVariablePool.obtain();
        if (variable == null) {
            variable = new SolverVariable(type, prefix);
            variable.setType(type, prefix);
        } else {
            variable.reset();
            variable.setType(type, prefix);
        }
        // When full the array doubles, e.g. 1000 to 2000, and POOL_SIZE is raised to match for
        // later instances.
        if (allVariablesCount >= allVariables.length) {
            POOL_SIZE = Math.max(POOL_SIZE, allVariables.length * 2);
            allVariables = Arrays.copyOf(allVariables, allVariables.length * 2);
        }
        allVariables[allVariablesCount++] = variable;
        return variable;
    }

    /**
     * The anchor must be a ConstraintAnchor or the cast throws; adding 0.5 then truncating gives
     * 12.4 to 12 and 12.5 to 13, while truncation toward zero turns -2.7 into -2.
     */
    public int getRoundedValue(Object anchor) {
        SolverVariable variable = ((ConstraintAnchor) anchor).getSolverVariable();
        if (variable != null) {
            return (int) (variable.computedValue + 0.5f);
        }
        return 0;
    }

    /**
     * With optimizedGraph set and every row already done, no pivoting is needed and constants are
     * copied straight into the variables; with no rows at all, that copy does nothing.
     */
    public void optimize() {
        if (metrics != null) {
            metrics.optimizeCalls++;
        }
        if (optimizedGraph) {
            if (metrics != null) {
                metrics.optimizeGraphCalls++;
            }
            boolean valid = true;
            for (int i = 0; i < rowCount; i++) {
                LinearRow row = rows[i];
                if (row.done == false) {
                    valid = false;
                    break;
                }
            }
            if (!valid) {
                minimizeGoal(goal);
            } else {
                if (metrics != null) {
                    metrics.graphUpdates++;
                }
                updateVariableValues();
            }
        } else {
            minimizeGoal(goal);
        }
    }

    /**
     * The order matters: the goal is simplified against known rows, the dual phase makes
     * restricted constants non-negative, then the primal pivots run; goal must also be a LinearRow
     * for the cast to succeed.
     */
    void minimizeGoal(Goal goal) {
        if (metrics != null) {
            metrics.minimizeCalls++;
            metrics.maxVariables = Math.max(metrics.maxVariables, totalVariables);
            metrics.maxRows = Math.max(metrics.maxRows, rowCount);
        }
        substituteKnown((LinearRow) goal);
        minimizeDual(goal);
        runGoalIterations(goal, false);
        updateVariableValues();
    }

    // Simplify the current row with what is known
    private final void substituteKnown(LinearRow row) {
        // With no rows nothing is substituted, so even an empty row is not marked done here.
        if (rowCount > 0) {
            row.variables.updateFromSystem(row, rows);
            if (row.variables.size == 0) {
                row.done = true;
            }
        }
    }

    /**
     * A row that is already done skips substitution and pivoting and is stored directly; a null
     * row is ignored.
     */
    public void addConstraint(LinearRow row) {
        if (row == null) {
            return;
        }
        if (metrics != null) {
            metrics.constraints++;
            if (row.done) {
                metrics.simpleConstraints++;
            }
        }
        if (rowCount + 1 >= rowLimit || totalVariables + 1 >= variableCapacity) {
            growCapacity();
        }

        boolean added = false;
        if (row.done == false) {
            substituteKnown(row);
            // A row left with no terms after substitution is dropped without being stored.
            if (row.isEmpty()) {
                return;
            }
            row.ensurePositiveConstant();
            // When removeFromRow reports true, a fresh extra variable becomes the row's basic
            // variable, the row is stored, and artificialRow is minimized from it to try to pivot
            // that extra variable out.
            if (row.removeFromRow(this)) {
                SolverVariable extra = createExtraVariable();
                row.variable = extra;
                addRow(row);
                artificialRow.optimizeWith(row);
                runGoalIterations(artificialRow, true);
                // An index of -1 means the extra variable has left the basis; the row, the last
                // one added, is then removed by decrementing rowCount, while the object stays in
                // its slot until addRow or releaseRows pools it.
                if (extra.index == -1) {
                    if (row.variable == extra) {
                        SolverVariable alternateVariable = row.pickVariableToRemove(extra);
                        if (alternateVariable != null) {
                            if (metrics != null) {
                                metrics.pivots++;
                            }
                            row.pivot(alternateVariable);
                        }
                    }
                    if (row.done == false) {
                        row.variable.updateReferencesWithRow(row);
                    }
                    rowCount--;
                }
                // Marks the row as handled so it is not stored a second time below.
                added = true;
            }
            if (!row.isUsable()) {
                return;
            }
        }
        if (!added) {
            addRow(row);
        }
    }

    /**
     * The slot may still hold a row that addConstraint dropped, so it is pooled before being
     * overwritten; row.variable must be set, since its index is updated to the slot.
     */
    private final void addRow(LinearRow row) {
        if (rows[rowCount] != null) {
            cache.arrayRowPool.release(rows[rowCount]);
        }
        rows[rowCount] = row;
        row.variable.index = rowCount;
        rowCount++;
        row.variable.updateReferencesWithRow(row);
    }

    /**
     * Primal phase: repeatedly asks the goal for an entering pivot and runs a ratio test over the
     * rows; it stops when no pivot or no eligible row remains, when a pivot repeats, or after 2 *
     * totalVariables passes, e.g. the 20th pass when totalVariables is 10.
     */
    private final int runGoalIterations(Goal goal, boolean withSlack) {
        if (metrics != null) {
            metrics.goalRuns++;
        }
        for (int i = 0; i < totalVariables; i++) {
            visited[i] = false;
        }
        boolean finished = false;
        int optimized = 0;
        while (!finished) {
            if (metrics != null) {
                metrics.goalIterations++;
            }
            optimized++;
            if (optimized >= totalVariables * 2) {
                return optimized;
            }
            // The goal's own key variable is marked visited so selectPivot will not return it.
            if (goal.getKey() != null) {
                visited[goal.getKey().id] = true;
            }
            SolverVariable pivot = goal.selectPivot(this, visited);
            if (pivot != null) {
                if (visited[pivot.id]) {
                    return optimized;
                }
                visited[pivot.id] = true;
            }
            if (pivot != null) {
                // Select the smallest row
                int tempRow = -1;
                float min = Float.MAX_VALUE;
                // Ratio test: among restricted, unfinished rows with a negative coefficient for
                // the pivot, choose the smallest -constant / coefficient; a row with constant 6
                // and coefficient -2 gives 3 and beats one with constant 4 and coefficient -1,
                // which gives 4.
                for (int i = 0; i < rowCount; i++) {
                    LinearRow currentRow = rows[i];
                    if (currentRow.variable.type != SolverVariable.Type.UNRESTRICTED) {
                        if (!currentRow.done) {
                            if (currentRow.containsVariable(pivot)) {
                                float coefficient = currentRow.variables.getCoefficient(pivot);
                                if (coefficient < 0) {
                                    float value = -currentRow.constant / coefficient;
                                    if (value < min) {
                                        min = value;
                                        tempRow = i;
                                    }
                                }
                            }
                        }
                    }
                }
                if (tempRow > -1) {
                    LinearRow pivotRow = rows[tempRow];
                    // The leaving variable is set to -1 before the pivot and the entering one is
                    // then given the slot, so only the new basic variable keeps an index in this
                    // row.
                    pivotRow.variable.index = -1;
                    if (metrics != null) {
                        metrics.pivots++;
                    }
                    pivotRow.pivot(pivot);
                    pivotRow.variable.index = tempRow;
                    pivotRow.variable.updateReferencesWithRow(pivotRow);
                } else {
                    finished = true;
                }
            } else {
                finished = true;
            }
        }
        return optimized;
    }

    // Performs a dual optimization for rows with negative constants
    private int minimizeDual(Goal goal) {
        // The dual phase is needed only if some restricted row has a negative constant.
        boolean needDual = false;
        for (int i = 0; i < rowCount; i++) {
            if (rows[i].variable.type != SolverVariable.Type.UNRESTRICTED && rows[i].constant < 0) {
                needDual = true;
                break;
            }
        }
        int dualIterations = 0;
        if (needDual) {
            boolean finished = false;
            while (!finished) {
                if (metrics != null) {
                    metrics.dualIterations++;
                }
                dualIterations++;
                int pivotRow = -1;
                int pivotCandidate = -1;
                float min = Float.MAX_VALUE;
                int pivotStrength = 0;
                for (int i = 0; i < rowCount; i++) {
                    LinearRow row = rows[i];
                    if (row.variable.type != SolverVariable.Type.UNRESTRICTED && !row.done) {
                        if (row.constant < 0) {
                            // Checks ids 1..variableCount and keeps only variables with a positive
                            // coefficient in the negative row.
                            for (int j = 1; j < totalVariables; j++) {
                                SolverVariable pivotLookupVariable = cache.indexedVariables[j];
                                float candidateValue = row.variables.getCoefficient(pivotLookupVariable);
                                if (candidateValue <= 0) {
                                    continue;
                                }
                                // Traced: for the first candidate each higher k replaces the
                                // previous choice, so pivotStrength ends at 6; after that only
                                // index 6 is compared, and a later candidate wins only with a
                                // smaller strengthVector[6] / coefficient.
                                for (int k = 0; k < 7; k++) {
                                    float value = pivotLookupVariable.strengthVector[k] / candidateValue;
                                    if (value < min && k == pivotStrength) {
                                        min = value;
                                        pivotCandidate = j;
                                        pivotRow = i;
                                        pivotStrength = k;
                                    } else if (k > pivotStrength) {
                                        min = value;
                                        pivotCandidate = j;
                                        pivotRow = i;
                                        pivotStrength = k;
                                    }
                                }
                            }
                        }
                    }
                }
                if (pivotRow != -1) {
                    LinearRow pivotEquation = rows[pivotRow];
                    pivotEquation.variable.index = -1;
                    if (metrics != null) {
                        metrics.pivots++;
                    }
                    pivotEquation.pivot(cache.indexedVariables[pivotCandidate]);
                    pivotEquation.variable.index = pivotRow;
                    pivotEquation.variable.updateReferencesWithRow(pivotEquation);
                } else {
                    finished = true;
                }
                // Iteration cap: with totalVariables 9 the limit is 9 / 2 = 4, so the loop ends
                // after the fifth pass even if negative constants remain.
                if (dualIterations > totalVariables / 2) {
                    finished = true;
                }
            }
        }
        return dualIterations;
    }

    /**
     * Only basic variables are written; a variable not heading any row keeps whatever
     * computedValue it had before.
     */
    private void updateVariableValues() {
        for (int i = 0; i < rowCount; i++) {
            LinearRow row = rows[i];
            row.variable.computedValue = row.constant;
        }
    }


    public Cache getCache() {
        return cache;
    }

    public void addLowerThan(SolverVariable a, SolverVariable b, int margin, int strength) {
        LinearRow row = createRow();
        SolverVariable slack = createSlackVariable();
        slack.strength = 0;
        row.setEqualityOfThree(a, b, slack, margin);
        // strength 6 adds no error term
        if (strength != 6) {
            // The error's sign is the negated slack coefficient truncated to int, e.g. a slack
            // coefficient of -1 gives sign 1.
            float minSlack = row.variables.getCoefficient(slack) * -1;
            addSingleError(row, (int) (minSlack), strength);
        }
        addConstraint(row);
    }

    /**
     * Same as addLowerThan with margin 0, except that the error term has strength 1 and is added
     * only when withError is true.
     */
    public void addLowerThanFlag(SolverVariable a, SolverVariable b, boolean withError) {
        LinearRow row = createRow();
        SolverVariable slack = createSlackVariable();
        slack.strength = 0;
        row.setEqualityOfThree(a, b, slack, 0);
        if (withError) {
            float minValue = -1 * row.variables.getCoefficient(slack);
            addSingleError(row, (int) (minValue), 1);
        }
        addConstraint(row);
    }

    /**
     * Same steps as addLowerThan, but the row is built with setInverseEqualityOfThree, giving the
     * opposite inequality.
     */
    public void addGreaterThan(SolverVariable a, SolverVariable b,
                                                       int margin, int strength) {
        LinearRow row = createRow();
        SolverVariable slack = createSlackVariable();
        slack.strength = 0;
        row.setInverseEqualityOfThree(a, b, slack, margin);
        if (strength != 6) {
            float minSlack = row.variables.getCoefficient(slack) * -1;
            addSingleError(row, (int) (minSlack), strength);
        }
        addConstraint(row);
    }

    public void addGreaterThanFlag(SolverVariable a, SolverVariable b, boolean withError) {
        LinearRow row = createRow();
        SolverVariable slack = createSlackVariable();
        slack.strength = 0;
        row.setInverseEqualityOfThree(a, b, slack, 0);
        if (withError) {
            float minSlack = row.variables.getCoefficient(slack) * -1;
            addSingleError(row, (int) (minSlack), 1);
        }
        addConstraint(row);
    }

    public void addRatioConstraint(SolverVariable a, SolverVariable b, int widthWithMargin,
                                          float widthHeightRatio, SolverVariable c, SolverVariable d, int height,
                                          int strength) {
        LinearRow row = createRow();
        row.createRowWithRatio(a, b, widthWithMargin, widthHeightRatio, c, d, height);
        // As in the other add helpers, strength 6 leaves the row with no error term.
        if (strength != 6) {
            row.createRowError(this, strength);
        }
        addConstraint(row);
    }

    public void addCenteringConstraint(SolverVariable variableA, SolverVariable variableB, SolverVariable variableC,
                                       SolverVariable variableD, float bias, int strength) {
        LinearRow row = createRow();
        row.addSpreadTerms(variableA, variableB, variableC, variableD, bias);
        if (strength != 6) {
            row.createRowError(this, strength);
        }
        addConstraint(row);
    }

    /**
     * The row is returned so the caller can inspect it, even when addConstraint dropped it as
     * empty.
     */
    public LinearRow addEqualityConstraint(SolverVariable a, SolverVariable b, int margin,
                                                      int strength) {
        LinearRow row = createRow();
        row.createEquality(a, b, margin);
        if (strength != 6) {
            row.createRowError(this, strength);
        }
        addConstraint(row);
        return row;
    }

    /**
     * If a already heads a row that is done or has no other terms, its constant is overwritten in
     * place; otherwise a new single-term row is added, so a variable can end up fixed by more than
     * one row.
     */
    public void addConstant(SolverVariable a, int value) {
        int n_row = a.index;
        if (a.index != -1) {
            LinearRow row = rows[n_row];
            if (row.done) {
                row.constant = value;
            } else if (row.variables.size == 0) {
                row.done = true;
                row.constant = value;
            } else {
                LinearRow newRow = createRow();
                newRow.addSingleTerm(a, value);
                addConstraint(newRow);
            }
        } else {
            LinearRow row = createRow();
            row.initFromVariable(a, value);
            addConstraint(row);
        }
        return;
    }

    /**
     * Only builds the row and returns the result of addWeightedTerms; the caller must still pass
     * it to addConstraint.
     */
    public static LinearRow createEqualityRow(LinearSystem system, SolverVariable variableA,
                                                      SolverVariable variableB, SolverVariable variableC,
                                                      float ratio, boolean extra) {
        LinearRow row = system.createRow();
        if (extra) {
            system.initRow(row);
        }
        return row.addWeightedTerms(variableA, variableB, variableC, ratio);
    }

    public void addCircularConstraint(ConstraintWidget constrainedWidget, ConstraintWidget dependsOnWidget, float angle, int radius) {
        // getVariable registers each anchor that is not yet indexed, so all eight variables have
        // ids before the rows are built.
        SolverVariable constrainedLeft = getVariable(constrainedWidget.getAnchor(ConstraintAnchor.AnchorType.LEFT));
        SolverVariable constrainedTop = getVariable(constrainedWidget.getAnchor(ConstraintAnchor.AnchorType.TOP));
        SolverVariable constrainedRight = getVariable(constrainedWidget.getAnchor(ConstraintAnchor.AnchorType.RIGHT));
        SolverVariable constrainedBottom = getVariable(constrainedWidget.getAnchor(ConstraintAnchor.AnchorType.BOTTOM));

        SolverVariable dependsOnLeft = getVariable(dependsOnWidget.getAnchor(ConstraintAnchor.AnchorType.LEFT));
        SolverVariable dependsOnTop = getVariable(dependsOnWidget.getAnchor(ConstraintAnchor.AnchorType.TOP));
        SolverVariable dependsOnRight = getVariable(dependsOnWidget.getAnchor(ConstraintAnchor.AnchorType.RIGHT));
        SolverVariable dependsOnBottom = getVariable(dependsOnWidget.getAnchor(ConstraintAnchor.AnchorType.BOTTOM));


        LinearRow row = createRow();
        // angle goes straight into Math.sin and Math.cos, so it is taken as radians; angle 0 with
        // radius 100 gives a vertical offset of 0 and a horizontal offset of 100.
        double angleToPercent = angle;
        float value = (float) (Math.sin(angleToPercent) * radius);
        row.addCenteringTerms(constrainedTop, constrainedBottom, dependsOnTop, dependsOnBottom, value);
        // Both rows are added without an error term, so nothing in this method lets the solver
        // relax them.
        addConstraint(row);

        row = createRow();
        value = (float) (Math.cos(angleToPercent) * radius);
        row.addCenteringTerms(constrainedLeft, constrainedRight, dependsOnLeft, dependsOnRight, value);
        addConstraint(row);
    }

    /**
     * Objective that the pivot loops work on; getKey is the variable runGoalIterations marks
     * visited, and addVariable is how error variables join the objective.
     */
    interface Goal {
        SolverVariable selectPivot(LinearSystem system, boolean[] visited);

        void optimizeWith(Goal rowToOptimizeWith);

        void addVariable(SolverVariable variable);

        void reset();

        SolverVariable getKey();
    }
}
