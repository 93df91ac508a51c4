package soltalor;

/**
 * An object which can be asked about it's relatively position to a player.
 * 
 * 
 * These class one is the root class of every game object. Every of this class
 * has to be known its position to the player.
 * 
 * @see FieldObject
 * @see MovableObject
 * @see Ball
 * @see Player
 */
public abstract class GameObject implements Comparable<GameObject> {

    /**
     * Orders by distance only, nearest first. Objects at equal distance compare as 0 even when
     * they differ. If either distance is NaN, the result is 1.
     */
    public int compareTo(GameObject t) {
        if (this.getDistance() < t.getDistance()) {
            return -1;
        }

        if (this.getDistance() == t.getDistance()) {
            return 0;
        }

        return 1;
    }
    private double distance;
    private double direction;
    private String name = "UNNAMED";

    /**
     * get-method
     * 
     * @return Direction relative to the player
     * 
     */
    public double getDirection() {
        return direction;
    }

    /**
     * get-method
     * 
     * @return the distance to the object
     */
    public double getDistance() {
        return distance;
    }

    /**
     * Get the name of the object
     * 
     * @return name of the object
     */
    public String getName() {
        // Returns a copy, so callers cannot share the stored string.
        return new String(name);
    }

    /**
     * Constructor for creating a new GameObject Instance
     * 
     * @param distance: Distance incl. to the player to this object
     * @param direction: Direction relative to the player
     * @param name: Name of the Object
     */
    GameObject(double distance, double direction, String name) {
        this.distance = distance;
        this.direction = direction;

        // A null name keeps the default "UNNAMED".
        if (name != null) {
            this.name = name;
        }
    }

    GameObject(GameObject go) {
        // Reads the fields directly, so the copy keeps the same name string.
        this(go.distance, go.direction, go.name);
    }

    @Override
    public String toString() {
        return name + " " + distance + " " + direction;
    }
}
