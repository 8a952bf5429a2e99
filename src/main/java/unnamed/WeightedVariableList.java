/*
 * Sparse row of weighted solver variables, kept as a singly linked list inside three parallel
 * arrays of ids, next links and weights, ordered by ascending variable id. add, addWeight and
 * remove change single terms and update each SolverVariable's usage count and row membership.
 * Slots freed by remove are reused before the arrays double. substitute and substituteRows fold
 * other rows' lists into this one, while pickPivot and getLeavingCandidate scan weights to choose
 * variables. Each walk starts at head and stops at a -1 link or after size nodes.
 */
package unnamed;

import java.util.Arrays;

public class WeightedVariableList {

    /**
     * The current size of the list
     */
    int size = 0;

    /**
     * The current capacity of the list.
     */
    private int capacity = 8;

    /**
     * Cached variable, reset when that variable is removed.
     */
    private SolverVariable lastVariable = null;

    /**
     * Array of variables indices
     */
    private int[] variableIds = new int[capacity];

    /**
     * Array of indices of the next element in the list
     */
    private int[] nextIndices = new int[capacity];

    /**
     * Array of weights
     */
    private float[] weights = new float[capacity];

    /**
     * Head is the index of the first element of the list
     */
    private int head = -1;
    /**
     * While slots are handed out in order, this is the highest slot used; once full, it holds the
     * most recently freed slot, which is the first candidate for reuse.
     */
    private int tail = -1;

    /**
     * Set when in-order appends reach the array end or size reaches the array length; after that,
     * new entries go into freed slots or cause growth.
     */
    private boolean full = false;

    /**
     * The row this list belongs to, passed to addToRow and removeFromRow whenever a variable
     * enters or leaves the list.
     */
    private final ArrayRow cache;
    /**
     * The arrays store only ids; mIndexedVariables in this pool maps an id back to its
     * SolverVariable.
     */
    private final Cache variablePool;

    WeightedVariableList(ArrayRow rowDefn, Cache variablePool){
        this.cache = rowDefn;
        this.variablePool = variablePool;
    }

    /**
     * Sets the variable's weight to value, replacing any weight already stored.
     */
    public final void add(SolverVariable variable, float value) {
        // A zero weight is never stored: the variable is removed instead.
        if (value == 0) {
            remove(variable, true);
            return;
        }
        // Empty list: the entry takes slot 0 as the only node and becomes the head.
        if (head == -1) {
            head = 0;
            weights[head] = value;
            variableIds[head] = variable.id;
            nextIndices[head] = -1;
            variable.usageInRowCount++;
            variable.addToRow(cache);
            size++;
            if (!full) {
                tail++;
                if (tail >= variableIds.length) {
                    full = true;
                    tail = variableIds.length - 1;
                }

            }
            return;
        }

        int current = head;
        int previous = -1;

        // Because the list is sorted by id, previous ends at the last node with a smaller id,
        // which is where a new node belongs. Example: ids 2 then 5 stored, adding 9 leaves
        // previous on the node for 5, and 9 is linked after it.
        for (int i = 0; current != -1 && i < size; i++) {

            // A variable already present only has its weight overwritten; its usage count is not
            // raised a second time.
            if (variableIds[current] == variable.id) {
                weights[current] = value;
                return;
            }

            if (variableIds[current] < (variable.id)) {
                previous = current;
            }

            current = nextIndices[current];
        }

        // did not find anything
        int empty = tail + 1;
        // Once full, tail + 1 would be past the end. The slot at tail is reused if remove freed it
        // (id -1); otherwise the search below is forced.
        if (full) {
            if (variableIds[tail] == -1) {
                empty = tail;
            } else {
                empty = variableIds.length;
            }
        }

        // if that doesn't work try to find any empty slot
        if (empty >= variableIds.length && size < variableIds.length) {
            // Linear scan for a freed slot, tried only while there are fewer entries than slots.
            for (int i = 0; i < variableIds.length; i++) {
                if (variableIds[i] == -1) {
                    empty = i;
                    break;
                }
            }
        }

        // if that doesn't work increase size
        if (empty >= variableIds.length) {
            // Growth doubles capacity, puts the entry in the first new slot and sets tail just
            // before it, so the tail++ below lands on it. Example: 8 slots in use give capacity
            // 16, the entry goes to slot 8, and tail ends at 8.
            empty = variableIds.length;
            capacity *= 2;
            full = false;
            tail = empty - 1;

            weights = Arrays.copyOf(weights, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextIndices = Arrays.copyOf(nextIndices, capacity);
        }

        variableIds[empty] = variable.id;
        weights[empty] = value;
        // Linking after previous keeps ascending id order; with no smaller id, the new node
        // becomes the head.
        if (previous != -1) {
            nextIndices[empty] = nextIndices[previous];
            nextIndices[previous] = empty;
        } else {
            nextIndices[empty] = head;
            head = empty;
        }

        // Usage count and row membership rise together here; remove lowers both.
        variable.usageInRowCount++;
        variable.addToRow(cache);
        size++;
        if (!full) {
            tail++;
        }
        // Reaching the array length also marks the list full, even when tail has not reached the
        // end.
        if (size >= variableIds.length) {
            full = true;
        }

        if (tail >= variableIds.length) {
            full = true;
            tail = variableIds.length - 1;
        }
    }

    /**
     * Adds value to the variable's current weight instead of replacing it, inserting the variable
     * when absent.
     */
    final void addWeight(SolverVariable variable, float value, boolean removeFromDefinition) {
        // Unlike add, a zero value does nothing, since adding zero changes no weight.
        if (value == 0) {
            return;
        }


        if (head == -1) {
            head = 0;
            weights[head] = value;
            variableIds[head] = variable.id;
            nextIndices[head] = -1;
            variable.usageInRowCount++;
            variable.addToRow(cache);
            size++;
            if (!full) {
                tail++;
                if (tail >= variableIds.length) {
                    full = true;
                    tail = variableIds.length - 1;
                }

            }
            return;
        }

        int current = head;
        int previous = -1;

        for (int i = 0; current != -1 && i < size; i++) {

            if (variableIds[current] == variable.id) {
                weights[current] += value;
                // An exact zero sum unlinks the node. Example: a stored 1.5 plus -1.5 gives 0.
                // removeFromDefinition decides whether the variable also leaves the row.
                if (weights[current] == 0) {
                    if (current == head) {
                        head = nextIndices[current];
                    } else {
                        nextIndices[previous] = nextIndices[current];
                    }

                    if (removeFromDefinition) {
                        variable.removeFromRow(cache);
                    }
                    // When full, the freed slot becomes tail so the next insert tries it first.
                    if (full) {
                        tail = current;
                    }
                    variable.usageInRowCount--;
                    size--;
                }
                return;
            }

            if (variableIds[current] < (variable.id)) {
                previous = current;
            }

            current = nextIndices[current];
        }

        // did not find anything
        int empty = tail + 1;
        // The slot search and growth below follow the same steps as in add.
        if (full) {
            if (variableIds[tail] == -1) {
                empty = tail;
            } else {
                empty = variableIds.length;
            }
        }

        // if that doesn't work try to find any empty slot
        if (empty >= variableIds.length && size < variableIds.length) {
            for (int i = 0; i < variableIds.length; i++) {
                if (variableIds[i] == -1) {
                    empty = i;
                    break;
                }
            }
        }

        // if that doesn't work increase size
        if (empty >= variableIds.length) {
            empty = variableIds.length;
            capacity *= 2;
            full = false;
            tail = empty - 1;

            weights = Arrays.copyOf(weights, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextIndices = Arrays.copyOf(nextIndices, capacity);
        }

        variableIds[empty] = variable.id;
        weights[empty] = value;
        if (previous != -1) {
            nextIndices[empty] = nextIndices[previous];
            nextIndices[previous] = empty;
        } else {
            nextIndices[empty] = head;
            head = empty;
        }

        variable.usageInRowCount++;
        variable.addToRow(cache);
        size++;
        if (!full) {
            tail++;
        }
        if (tail >= variableIds.length) {
            full = true;
            tail = variableIds.length - 1;
        }
    }


    /**
     * Unlinks the variable's node, marks its slot free and returns the weight it had, or 0 when
     * the variable is absent or the list is empty.
     */
    public final float remove(SolverVariable variable, boolean removeFromDefinition) {
        if (lastVariable == variable) {
            lastVariable = null;
        }

        if (head == -1) {
            return 0;
        }
        int current = head;
        int previous = -1;

        for (int i = 0; current != -1 && i < size; i++) {

            if (variableIds[current] == variable.id) {
                if (current == head) {
                    head = nextIndices[current];
                } else {
                    nextIndices[previous] = nextIndices[current];
                }

                if (removeFromDefinition) {
                    variable.removeFromRow(cache);
                }

                variable.usageInRowCount--;
                size--;
                // An id of -1 is the marker that the slot searches in add and addWeight look for.
                variableIds[current] = -1;
                if (full) {
                    tail = current;
                }
                // The weights array still holds the value after unlinking, so it can be returned.
                return weights[current];
            }
            // Every visited node becomes previous here, because the link to patch is the one from
            // the immediate predecessor.
            previous = current;
            current = nextIndices[current];
        }
        return 0;
    }

    /**
     * Takes every listed variable out of this row through the pool, then resets head, tail, full
     * and size to the empty state. The arrays are left as they are and are overwritten by later
     * inserts.
     */
    public final void clear() {
        int current = head;
        for (int i = 0; current != -1 && i < size; i++) {
            // Ids with no variable in the pool are skipped instead of dereferenced.
            SolverVariable variable = variablePool.mIndexedVariables[variableIds[current]];
            if (variable != null) {
                variable.removeFromRow(cache);
            }
            current = nextIndices[current];
        }
        head = -1;
        tail = -1;
        full = false;
        size = 0;
    }

    final boolean contains(SolverVariable variable) {
        if (head == -1) {
            return false;
        }
        int current = head;
        for (int i = 0; current != -1 && i < size; i++) {
            if (variableIds[current] == variable.id) {
                return true;
            }
            current = nextIndices[current];
        }
        return false;
    }

    void negate() {
        int current = head;
        for (int i = 0; current != -1 && i < size; i++) {
            weights[current] *= -1;
            current = nextIndices[current];
        }
    }

    /**
     * Uses float division, so a value of 0 turns weights into infinities or NaN rather than
     * throwing.
     */
    void divideAll(float value) {
        int current = head;
        for (int i = 0; current != -1 && i < size; i++) {
            weights[current] /= value;
            current = nextIndices[current];
        }
    }

    /**
     * A variable counts as unrestricted when it is used in at most one row; the system argument is
     * not consulted.
     */
    private boolean isUnrestricted(SolverVariable candidateVariable, LinearSystem system) {
        return candidateVariable.usageInRowCount <= 1;
    }

    /**
     * Prefers an UNRESTRICTED variable. Otherwise it falls back to a negative-weight variable of
     * another type, picked by the same rules. It returns null when no nonzero weight qualifies.
     */
    SolverVariable pickPivot(LinearSystem system) {

        int current = head;

        SolverVariable pivot = null;

        float minRestriction = 0f;
        boolean unrestricted = false;

        SolverVariable restrictedPivot = null;

        float minRestrictedRestriction = 0f;
        boolean restrictedUnrestricted = false;


        for (int i = 0; current != -1 && i < size; i++) {
            float weight = weights[current];
            SolverVariable candidateVariable = variablePool.mIndexedVariables[variableIds[current]];
            // Weights within 0.001 of zero, such as 0.0005 or -0.0005, are snapped to 0 and the
            // variable leaves the row, so rounding residue is never picked. The node stays linked
            // with weight 0.
            if (weight < 0) {
                if (weight > -0.001f) { // consider it's zero
                    weights[current] = 0f;
                    candidateVariable.removeFromRow(cache);
                    weight = 0;
                }
            } else {
                if (weight < 0.001f) { // consider it's zero
                    weights[current] = 0f;
                    candidateVariable.removeFromRow(cache);
                    weight = 0;
                }
            }

            if (weight == 0f) {
                // nothing, continue
            } else {
                if (candidateVariable.mType == SolverVariable.Type.UNRESTRICTED) {
                    if (pivot == null) {
                        unrestricted = isUnrestricted(candidateVariable, system);
                        pivot = candidateVariable;
                        minRestriction = weight;
                    } else { // getting the candidate with the smallest weight
                        // A smaller weight wins outright. Otherwise a candidate used in one row
                        // beats a current pick used in more. Example: current pick has weight -2
                        // and is used in 3 rows; a candidate with weight 1 used in 1 row replaces
                        // it.
                        if (minRestriction > weight) {
                            minRestriction = weight;
                            pivot = candidateVariable;
                            unrestricted = isUnrestricted(candidateVariable, system);
                        } else if (!unrestricted && isUnrestricted(candidateVariable, system)) {
                            pivot = candidateVariable;
                            minRestriction = weight;
                            unrestricted = true;
                        }
                    }
                } else if (pivot == null && weight < 0) {
                    // The fallback is only tracked while no UNRESTRICTED variable has been seen,
                    // and only for negative weights.
                    if (restrictedPivot == null) {
                        restrictedUnrestricted = isUnrestricted(candidateVariable, system);
                        restrictedPivot = candidateVariable;
                        minRestrictedRestriction = weight;
                    } else { // getting the candidate with the smallest weight
                        if (minRestrictedRestriction > weight) {
                            minRestrictedRestriction = weight;
                            restrictedPivot = candidateVariable;
                            restrictedUnrestricted = isUnrestricted(candidateVariable, system);
                        } else if (!restrictedUnrestricted && isUnrestricted(candidateVariable, system)) {
                            restrictedPivot = candidateVariable;
                            minRestrictedRestriction = weight;
                            restrictedUnrestricted = true;
                        }
                    }
                }

            }
            current = nextIndices[current];
        }

        // Any UNRESTRICTED choice beats the fallback.
        if (pivot != null) {
            return pivot;
        }

        return restrictedPivot;
    }

    /**
     * Replaces arrayRow's variable in this row by arrayRow's expression. Its weight w is removed,
     * each term of arrayRow is added times w, and arrayRow's constant times w is added to row's
     * constant. Example: weight 2 on x, where x's row holds 3 for y and constant 4, adds 6 to y's
     * weight and 8 to the constant.
     */
    final void substitute(ArrayRow row, ArrayRow arrayRow, boolean removeFromDefinition) {
        int current = head;
        for (int i = 0; current != -1 && i < size; i++) {
            if (variableIds[current] == arrayRow.variable.id) {
                float multiplier = weights[current];
                remove(arrayRow.variable, removeFromDefinition);

                // The cast requires arrayRow to store its terms in this same list type; any other
                // type throws ClassCastException.
                WeightedVariableList list = (WeightedVariableList) arrayRow.variables;
                int iterator = list.head;
                for (int j = 0; iterator != -1 && j < list.size; j++) {
                    // addWeight merges with terms already here, so a term that cancels to zero
                    // drops out.
                    addWeight(variablePool.mIndexedVariables[list.variableIds[iterator]], multiplier * list.weights[iterator], removeFromDefinition);
                    iterator = list.nextIndices[iterator];
                }
                row.constantValue += arrayRow.constantValue * multiplier;

                if (removeFromDefinition) {
                    arrayRow.variable.removeFromRow(row);
                }

                // remove and addWeight relink nodes, so the scan restarts from the new head
                // instead of following a possibly stale link.
                current = head;

                // restart from the head; the loop increment brings the counter back to 0
                i = -1;
            } else {
                current = nextIndices[current];
            }
        }
    }

    /**
     * Replaces every variable that has a definitionId by its definition row, scaled by its weight,
     * and adds each definition's scaled constant to definition's constant.
     */
    void substituteRows(ArrayRow definition, ArrayRow[] rows) {
        int current = head;
        for (int i = 0; current != -1 && i < size; i++) {
            SolverVariable variable = variablePool.mIndexedVariables[variableIds[current]];
            if (variable.definitionId != -1) {
                float multiplier = weights[current];
                remove(variable, true);
                ArrayRow arrayRow = rows[variable.definitionId];
                // A simple definition adds only its constant, no terms.
                if (!arrayRow.isSimpleDefinition) {
                    WeightedVariableList list = (WeightedVariableList) arrayRow.variables;
                    int iterator = list.head;
                    for (int j = 0; iterator != -1 && j < list.size; j++) {
                        addWeight(variablePool.mIndexedVariables[list.variableIds[iterator]], multiplier * list.weights[iterator], true);
                        iterator = list.nextIndices[iterator];
                    }
                }

                definition.constantValue += arrayRow.constantValue * multiplier;
                arrayRow.variable.removeFromRow(definition);
                // The scan restarts after each replacement, so it ends only when no remaining
                // variable has a definitionId.
                current = head;
                // restart from the head; the loop increment brings the counter back to 0
                i = -1;
            } else {
                current = nextIndices[current];
            }
        }
    }

    /**
     * Looks at negative-weight SLACK or ERROR variables, skipping the entering variable and any id
     * flagged in costs. It returns the one with the most negative weight, or null. Example:
     * weights -1 and -3 give the -3 variable.
     */
    SolverVariable getLeavingCandidate(boolean[] costs, SolverVariable enteringVariable) {
        int current = head;
        SolverVariable leavingCandidate = null;

        float minRestriction = 0f;

        for (int i = 0; current != -1 && i < size; i++) {
            float weight = weights[current];
            if (weight < 0) {
                SolverVariable candidateVariable = variablePool.mIndexedVariables[variableIds[current]];
                if (costs != null && costs[candidateVariable.id]) {
                    // do nothing.
                } else if (candidateVariable == enteringVariable) {
                    // do nothing
                } else if (candidateVariable.mType != SolverVariable.Type.SLACK && candidateVariable.mType != SolverVariable.Type.ERROR) {
                    // do nothing
                } else {
                    // The strict comparison keeps the first variable found when weights tie.
                    if (weight < minRestriction) {
                        minRestriction = weight;
                        leavingCandidate = candidateVariable;
                    }
                }
            }
            current = nextIndices[current];
        }


        return leavingCandidate;
    }

    /**
     * index counts nodes in list order, which is ascending id, not array slots. The walk takes up
     * to size steps and returns null when index is at least size.
     */
    final SolverVariable getVariable(int index) {
        int current = head;
        for (int i = 0; current != -1 && i < size; i++) {
            if (i == index) {
                return variablePool.mIndexedVariables[variableIds[current]];
            }
            current = nextIndices[current];
        }
        return null;
    }

    /**
     * Same walk as getVariable; an out-of-range index gives 0.
     */
    final float getWeight(int index) {
        int current = head;
        for (int i = 0; current != -1 && i < size; i++) {
            if (i == index) {
                return weights[current];
            }
            current = nextIndices[current];
        }
        return 0;
    }


    /**
     * Returns 0 when the variable is absent, the same result as a stored zero weight.
     */
    public final float getVariableWeight(SolverVariable variable) {
        int current = head;
        for (int i = 0; current != -1 && i < size; i++) {
            if (variableIds[current] == variable.id) {
                return weights[current];
            }
            current = nextIndices[current];
        }
        return 0;
    }

    @Override
    public String toString() {
        // Appends " -> weight : variable" for each node in list order; an empty list gives an
        // empty string.
        String str = "";
        int current = head;
        for (int i = 0; current != -1 && i < size; i++) {
            str += " -> ";
            str += weights[current] + " : ";
            str += variablePool.mIndexedVariables[variableIds[current]];
            current = nextIndices[current];
        }
        return str;
    }
}
