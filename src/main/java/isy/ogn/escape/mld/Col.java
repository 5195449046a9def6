/*
 * Hit tests between the scene's touch point and a sprite, plus inset box checks of the hina sprite
 * against other sprites. The touch tests use strict inequalities, so a point exactly on an edge
 * misses.
 */
package isy.ogn.escape.mld;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;

public class Col {
    //当たり判定。ｽﾌﾟﾗｲﾄ１つ分
    public static boolean hitcheck(KeyListenScene sc, Sprite target){
        
    	float coffx=sc.mycam.getCenterX()-400;
    	float tcoffx=coffx;
    	float coffy=sc.mycam.getCenterY()-240;
    	float tcoffy=coffy;
		
		POS p=sc.pos;
		//hud(手前の画像)に付いていればカメラのオフセットを打ち消す
		if(sc.myhud!=null){
			for(int i=0;i<sc.myhud.getChildCount();i++){
				// Only direct HUD children match; a sprite nested deeper is treated as a scene
				// entity.
				if(sc.myhud.getChildByIndex(i).equals(target)){
					coffx=0;
					tcoffx*=-1;
					coffy=0;
					tcoffy*=-1;
					break;
				}
			}
		}
    	// For scene entities the camera offset is added on both sides and cancels; for a HUD child
    	// only the touch point shifts. For example, camera centre x 900 gives offset 500, so a
    	// touch at 650 is compared as 150 against the button's x.
    	if( p.x+tcoffx > target.getX()+coffx &&
    		p.x+tcoffx < target.getX()+target.getWidth()+coffx &&
    		p.y+tcoffy > target.getY()+coffy &&
    		p.y+tcoffy < target.getY()+target.getHeight()+coffy){
    		return true;
    	}else{
    		return false;
    	}
    }
    
    
    //アニメの当たり判定
    static boolean hitcheck(KeyListenScene sc, AnimatedSprite target){
        
    	float coffx=sc.mycam.getCenterX()-400;
    	float tcoffx=coffx;
    	float coffy=sc.mycam.getCenterY()-240;
    	float tcoffy=coffy;
		
		POS p=sc.pos;
		//hud(手前の画像)に付いていればカメラのオフセットを打ち消す
		if(sc.myhud!=null){
			for(int i=0;i<sc.myhud.getChildCount();i++){
				if(sc.myhud.getChildByIndex(i).equals(target)){
					coffx=0;
					tcoffx*=-1;
					coffy=0;
					tcoffy*=-1;
					break;
				}
			}
		}
    	if( p.x+tcoffx > target.getX()+coffx &&
    		p.x+tcoffx < target.getX()+target.getWidth()+coffx &&
    		p.y+tcoffy > target.getY()+coffy &&
    		p.y+tcoffy < target.getY()+target.getHeight()+coffy){
    		return true;
    	}else{
    		return false;
    	}
    }
    
    //hinaの足と床
   static boolean hinaUnder_hitcheck(Sprite hina, Sprite target){
    	int sx=60;
    	  // hina's width, shrunk by 60 px on each side, must overlap the target, and the strip 14
    	  // to 15 px above hina's bottom edge must fall within the target's height.
    	  if( hina.getX()+hina.getWidth()-sx > target.getX() &&
    		  hina.getX()+sx < target.getX()+target.getWidth() &&
    		  hina.getY()+hina.getHeight()-15 > target.getY() &&
    		  hina.getY()+hina.getHeight()-14 < target.getY()+target.getHeight() )   {
    		  	return true;
    	  }else{
    		  	return false;
    	}
    }
    //hinaの中心部分と対象
   static boolean hinaCenter_hitcheck(Sprite hina, Sprite target){
   	int sx=40;
   	  // Same box test with hina shrunk by 40 px on every side.
   	  if( hina.getX()+hina.getWidth()-sx > target.getX() &&
   		  hina.getX()+sx < target.getX()+target.getWidth() &&
   		  hina.getY()+hina.getHeight()-sx > target.getY() &&
   		  hina.getY()+sx < target.getY()+target.getHeight() ) {
   		  	return true;
   	  }else{
   		  	return false;
   	}
   }
}
