/*
 * Turns one parsed visual report, a map from object keys to their numeric values, into the ball,
 * friendly and enemy players and known flags seen in that cycle. ServerManager reuses one instance
 * and calls update each cycle. Update resets every field, then runs the ball, player and flag
 * passes over the same map. The static calculators, set through ServerManager for all instances at
 * once, refine each ball and player when present, and the set getters hand out new sets.
 */
package soltalor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import soltalor.callback.PositionCalculator;
import soltalor.callback.VelocityCalculator;

public class SeeMessage {

   /**
    * Shared by every instance; while null, balls and players keep only the values from the report.
    */
   static VelocityCalculator velocityCalc = null;
   static PositionCalculator positionCalc = null;

   SeeMessage() {

   }

   private int time = 0;

   public int getTime() {
      return time;
   }
   private String myTeamName = null;
   /**
    * Holds the caller's map itself, not a copy; ServerManager clears and refills that map on the
    * next see message.
    */
   private Map<String, double[]> visualobjects;
   private Set<Player> friends = new HashSet<Player>();
   private Set<Player> enemies = new HashSet<Player>();
   private Ball ball = null;
   private Set<Flag> flags = new HashSet<Flag>();
   private int nearPlayersCount = 0;
   private int nearFlagsCount = 0;
   private boolean nearGoal = false;
   private boolean nearBall = false;

   /**
    * Only keys starting with "(p " that carry at least two values become players; the quoted team
    * name decides between friend and enemy.
    */
   private void allPlayerInSight() {
      friends.clear();
      enemies.clear();
      Player temp = null;
      for (Map.Entry<String, double[]> entry : visualobjects.entrySet()) {
         if (entry.getKey().startsWith("(p ") && entry.getValue().length >= 2) {
            // Example: key (p "Foo" 7) splits on quotes into "(p ", "Foo" and " 7)", so aftername
            // is "" and "7)" and the number becomes 7; for (p "Foo") aftername has one element,
            // the index error is caught and the number stays 0.
            String[] keyParts = entry.getKey().split("\"");
            String teamname = keyParts[1];
            int playernumber = 0;
            String[] aftername = keyParts[2].split(" ");
            try {
               if (aftername[1].endsWith(")")) {
                  playernumber = Integer.parseInt(aftername[1].substring(0, aftername[1].length() - 1));
               } else {
                  playernumber = Integer.parseInt(aftername[1]);
               }
            } catch (IndexOutOfBoundsException ind) {
            }
            // At least 2, 4 and 6 values fill successively more constructor arguments, so a pointing
            // direction after them is left out. Arguments not supplied stay null.
            if (entry.getValue().length >= 2) {
               temp = new Player(entry.getValue()[0], entry.getValue()[1], teamname, null, null, null, null, null,
                 playernumber);
            }
            if (entry.getValue().length >= 4) {
               temp = new Player(entry.getValue()[0], entry.getValue()[1], teamname, null, Double.valueOf(entry.getValue()[2]), Double.valueOf(entry.getValue()[3]), null, null,
                 playernumber);
            }
            if (entry.getValue().length >= 6) {
               temp = new Player(entry.getValue()[0], entry.getValue()[1], teamname, null, Double.valueOf(entry.getValue()[2]), Double.valueOf(entry.getValue()[3]), Double.valueOf(entry.getValue()[4]), Double.valueOf(entry.getValue()[5]),
                 playernumber);
            }
            if (positionCalc!=null){
               temp.setPosition(positionCalc.calculatePosition(temp));
            }
            if (velocityCalc!=null){
               temp.setVelocityVector(velocityCalc.calculateVelocity(temp));
            }
            // A null myTeamName, or a different name, puts the player among the enemies.
            if (teamname.equals(myTeamName)) {
               friends.add(temp);
            } else {
               enemies.add(temp);
            }
         }
         // Counted for every key containing an upper-case P, whether or not it became a player
         // above.
         if (entry.getKey().contains("P")) {
            nearPlayersCount++;
         }
      }//end for
   }

   private void ballInSight() {
      // An "(b)" entry with fewer than two values leaves ball null; the separate "(B)" key only
      // sets nearBall.
      double[] ballobj = visualobjects.get("(b)");
      if (ballobj != null && ballobj.length >= 2) {
         if (ballobj.length >= 2) {
            ball = new Ball(ballobj[0], ballobj[1], null, null, null);
         }
         if (ballobj.length >= 4) {
            ball = new Ball(ballobj[0], ballobj[1], null, Double.valueOf(ballobj[2]), Double.valueOf(ballobj[3]));
         }
         if (positionCalc!=null){
               ball.setPosition(positionCalc.calculatePosition(ball));
            }
         if (velocityCalc!=null){
               ball.setVelocityVector(velocityCalc.calculateVelocity(ball));
            }
         
      }

      if (visualobjects.get("(B)") != null) {
         nearBall = true;
      }
   }

   /**
    * Keys for which Flag.get gives null add no flag but still raise the F count or set nearGoal.
    */
   private void allFlagsInSight() {
      for (String key : visualobjects.keySet()) {
         Flag.FieldFlag f = Flag.get(key);
         if (f != null && visualobjects.get(key).length >= 2) {
            double[] flagarr = visualobjects.get(key);
            flags.add(new Flag(flagarr[0], flagarr[1], key, f.getPosition()));
         }
         if (key.contains("F")) {
            nearFlagsCount++;
         }
         if (key.contains("G")) {
            nearGoal = true;
         }
      }

   }

   /**
    * Counters, sets and ball are reset first because the three passes only add to them; without
    * flags.clear() flags from earlier cycles would pile up. The passes run last because they read
    * the stored time, team name and map.
    */
   void update(Map<String, double[]> see, String myteamname, int time) {
      this.time = time;
      nearFlagsCount = 0;
      nearPlayersCount = 0;
      nearGoal = false;
      nearBall = false;
      ball = null;
      flags.clear();
      enemies.clear();
      friends.clear();
      myTeamName = myteamname;
      visualobjects = see;
      ballInSight();
      allPlayerInSight();
      allFlagsInSight();
   }

   /**
    * Returns null when no ball was seen this cycle, otherwise a new Ball built from the stored
    * one.
    */
   public Ball getBall() {
      if (ball != null) {
         return new Ball(ball);
      }
      return null;
   }

   public Set<Player> getEnemies() {
      return new HashSet<Player>(enemies);
   }

   public Set<FieldObject> getFlags() {
      if (flags != null) {
         return new HashSet<FieldObject>(flags);
      }
      return null;
   }

   public Set<Player> getFriends() {
      return new HashSet<Player>(friends);
   }

   @Override
   public String toString() {
      return time + " " + (flags != null ? flags : "NOFLAGS") + " "
        + " " + ball + " " +
        (friends != null ? " " + friends : "NOFRIENDS")
        + " " + (enemies != null ? enemies : "NOENEMIES");

   }
}
