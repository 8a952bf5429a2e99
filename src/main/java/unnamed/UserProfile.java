/*
 * Immutable value made of a profile name and three int attributes. Equality, hash and toString all
 * cover all four fields, but only name and type have getters.
 */
package unnamed;

public final class UserProfile {

    private final String name;
    private final int size;
    private final int gender;
    private final int type;

    public final String getName() {
        return this.name;
    }

    public final int getType() {
        return this.type;
    }

    public UserProfile(String name, int size, int gender, int type) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.name = name;
        this.size = size;
        this.gender = gender;
        this.type = type;
    }

    @Override
    public String toString() {
        // The printed label is "Profile(", not the class name.
        return "Profile(name=" + this.name + ", size=" + this.size + ", gender=" + this.gender + ", type=" + this.type + ")";
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // Combines the fields with the usual 31 multiplier in declaration order. Example: a name
        // hash h with size 1, gender 0 and type 2 gives ((h*31+1)*31+0)*31+2. The null branch
        // gives 0, but the constructor rejects null names.
        int result = ((name != null ? name.hashCode() : 0) * 31 + this.size) * 31 + this.gender;
        result = result * 31 + this.type;
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once. Otherwise the other object must be a UserProfile
        // with an equal name and the same size, gender and type.
        if (this != o) {
            if (o instanceof UserProfile) {
                UserProfile other = (UserProfile)o;
                if (Intrinsics.areEqual(this.name, other.name)) {
                    boolean sizeAndGenderEqual;
                    sizeAndGender: {
                        if (this.size == other.size) {
                            if (this.gender == other.gender) {
                                sizeAndGenderEqual = true;
                                break sizeAndGender;
                            }
                        }

                        sizeAndGenderEqual = false;
                    }

                    if (sizeAndGenderEqual) {
                        if (this.type == other.type) {
                            return true;
                        }
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
