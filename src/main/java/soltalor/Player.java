package soltalor;

import java.awt.geom.Point2D;

/**
 * The Player class is used to describe a teammate or opponent.
 * 
 * It may contain the direction the player is seeing to and it's body
 * direction, too, and the player's uniform number (unum).
 * 
 * @see GameObject
 * @see FieldObject
 * @see MovableObject
 * @see Ball
 */
public class Player extends MovableObject {

    private Double bodyDirection = null;
    private Double headDirection = null;
    private int unum;

    /**
     * A null body or head direction means it was not seen.
     */
    Player(double distance, double direction, String name, Point2D position, Double distChange, Double directChange, Double bodydir, Double headdir, int unum) {
        super(distance, direction, name, position, distChange, directChange);

        bodyDirection = (bodydir != null) ? new Double(bodydir.doubleValue()) : null;
        headDirection = (headdir != null) ? new Double(headdir.doubleValue()) : null;
        this.unum = unum;
    }

    Player(Player po) {
        // The velocity vector of the original is not copied.
        this(po.getDistance(), po.getDirection(), po.getName(), po.getPosition(), po.getDistanceChange(), po.getDirectionChange(), po.bodyDirection, po.headDirection, po.unum);
    }

    public Double getBodyDirection() {
        return bodyDirection != null ? new Double(bodyDirection.doubleValue()) : null;
    }

    public Double getHeadDirection() {
        return headDirection != null ? new Double(headDirection.doubleValue()) : null;
    }

    @Override
    public String toString() {
        return super.toString() + " " + getBodyDirection() + " " + getHeadDirection() + " " + unum;
    }

    /**
     * Two Players are equal when uniform number and name match. Distance, direction and position
     * are ignored, so two sightings of one player compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // An instance of a subclass never equals a plain Player.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Player other = (Player) obj;
        if (this.unum == other.unum && this.getName().equals(other.getName())) {
            return true;
        }
        return false;
    }

    /**
     * Uses the same two fields as equals, which keeps hashing consistent. The result is 23 * (23 *
     * 3 + name hash) + unum.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + this.getName().hashCode();
        hash = 23 * hash + this.unum;
        return hash;
    }

    public int getUnum() {
        return unum;
    }
}
