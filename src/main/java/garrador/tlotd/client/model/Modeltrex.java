/*
 * Defines a six-part entity model. createBodyLayer builds a mesh whose root holds Head, Body,
 * LeftArm, RightArm, LeftLeg and RightLeg, each a bare pivot whose boxes sit in posed child parts,
 * inside a 256 by 256 layer. The constructor expects a root made from that definition, because it
 * fetches the six parts by the same name strings. The render method draws all six with the
 * caller's pose stack, light, overlay and colour. m_6973_ rewrites head and limb angles from
 * movement and look inputs on each call and never touches Body.
 */
package garrador.tlotd.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

/**
 * Generic over any Entity, yet nothing here reads entity state: m_6973_ receives the entity but
 * uses only its float inputs.
 */
public class Modeltrex<T extends Entity> extends EntityModel<T> {
	/**
	 * Static and final, so every reference to this layer key shares one instance, built from the
	 * tlotd namespace, the modeltrex path and the main layer name.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("tlotd", "modeltrex"), "main");
	/**
	 * Public so other code can reach the parts; the references are final, but fields inside them
	 * are written on every m_6973_ call.
	 */
	public final ModelPart Head;
	public final ModelPart Body;
	public final ModelPart LeftArm;
	public final ModelPart RightArm;
	public final ModelPart LeftLeg;
	public final ModelPart RightLeg;
	/**
	 * Each lookup string must match a name given to m_171599_ on the root in createBodyLayer. The
	 * cube_r children get no fields and are reached only through these six parents.
	 */
	public Modeltrex(ModelPart root) {
		this.Head = root.m_171324_("Head");
		this.Body = root.m_171324_("Body");
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftLeg = root.m_171324_("LeftLeg");
		this.RightLeg = root.m_171324_("RightLeg");
	}
	/**
	 * Builds the whole geometry in one pass. Every top-level part is added with an empty box list
	 * and only three offset values, and its boxes go into cube_r children whose six-value poses
	 * set them. Mirrored parts share pivots: both arms start at 0, -15, -19 and both legs at 0,
	 * -11, 14. Their boxes differ mainly in the sign of the third coordinate, for example -13.5 on
	 * the left arm's small box against 10.5 on the right's.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Head's pivot sits at 0, -22, -18. Most of its children start at 0, 46, 29, which added
		// to it makes 0, 24, 11, one unit off the 0, 24, 10 total that Body, arm and leg children
		// reach.
		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -22.0F, -18.0F));

		// Pairs and boxes alternate in this chain, one m_171514_ pair before each m_171488_ box
		// with six sizes and a zero CubeDeformation. Every such pair in the file stays below the
		// 256 width and height passed at the end.
		PartDefinition cube_r1 = Head.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(160, 95).m_171488_(-18.0F, -67.0F, -9.0F, 6.0F, 6.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(74, 23).m_171488_(-12.0F, -67.0F, -8.0F, 6.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(74, 31).m_171488_(-12.0F, -67.0F, 6.0F, 6.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(105, 161).m_171488_(-18.0F, -67.0F, 6.0F, 6.0F, 6.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(50, 128).m_171488_(-18.0F, -67.0F, -6.0F, 14.0F, 6.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(128, 40).m_171488_(-34.0F, -68.0F, -4.5F, 15.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(110, 23).m_171488_(-35.0F, -67.0F, -5.5F, 17.0F, 6.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 46.0F, 29.0F, 1.5708F, -1.1345F, -1.5708F));

		PartDefinition cube_r2 = Head.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 42).m_171488_(-34.0F, -69.0F, -8.0F, 6.0F, 11.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(56, 42).m_171488_(-34.0F, -69.0F, 6.0F, 6.0F, 11.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(54, 0).m_171488_(-40.0F, -71.0F, 6.0F, 6.0F, 13.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(116, 51).m_171488_(-40.0F, -70.0F, -6.0F, 14.0F, 12.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(122, 0).m_171488_(-57.0F, -58.0F, -5.0F, 17.0F, 2.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(74, 0).m_171488_(-58.0F, -69.0F, -6.0F, 18.0F, 11.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-40.0F, -71.0F, -9.0F, 6.0F, 13.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 46.0F, 29.0F, 1.5708F, -1.4835F, -1.5708F));

		PartDefinition cube_r3 = Head.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-28.0F, -65.0F, -7.0F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(10, 16).m_171488_(-28.0F, -65.0F, 6.0F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 46.0F, 29.0F, 1.5708F, -1.309F, -1.5708F));

		// Unlike its siblings, this child starts at 0, 6, -1 rather than 0, 46, 29, so its box
		// coordinates are small numbers around the origin instead of values near -60.
		PartDefinition cube_r4 = Head.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(100, 118).m_171488_(-2.0F, -7.0F, -6.0F, 14.0F, 8.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 6.0F, -1.0F, 1.5708F, -0.5236F, -1.5708F));

		PartDefinition cube_r5 = Head.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(124, 75).m_171488_(-1.5F, -64.0F, -6.0F, 14.0F, 8.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 46.0F, 29.0F, 1.5708F, -0.8727F, -1.5708F));

		// Body's pivot is 0, 24, 0, and each of its seven children starts at 0, 0, 10, giving the
		// shared 0, 24, 10 total.
		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		PartDefinition cube_r6 = Body.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(112, 96).m_171488_(50.0F, -29.0F, -5.0F, 19.0F, 12.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 10.0F, 1.5708F, -1.3963F, -1.5708F));

		PartDefinition cube_r7 = Body.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(0, 84).m_171488_(28.0F, -39.0F, -6.0F, 19.0F, 15.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 10.0F, 0.0F, -1.5708F, 0.0F));

		PartDefinition cube_r8 = Body.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(58, 65).m_171488_(5.0F, -45.0F, -7.0F, 19.0F, 17.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 10.0F, -1.5708F, -1.3963F, 1.5708F));

		PartDefinition cube_r9 = Body.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(0, 42).m_171488_(-20.0F, -47.0F, -8.0F, 20.0F, 21.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 10.0F, -1.5708F, -1.2217F, 1.5708F));

		PartDefinition cube_r10 = Body.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-32.0F, -49.0F, -10.0F, 17.0F, 22.0F, 20.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 10.0F, -1.5708F, -1.309F, 1.5708F));

		PartDefinition cube_r11 = Body.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(72, 24).m_171488_(-35.0F, -52.0F, -9.0F, 10.0F, 21.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 10.0F, -1.5708F, -1.4399F, 1.5708F));

		PartDefinition cube_r12 = Body.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(102, 138).m_171488_(71.0F, -15.0F, -3.0F, 19.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 10.0F, 1.5708F, -1.2217F, -1.5708F));

		// Arm children start at 0, 39, 29; added to the arm pivot 0, -15, -19, this also gives 0,
		// 24, 10.
		PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -15.0F, -19.0F));

		PartDefinition cube_r13 = LeftArm.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(50, 79).m_171488_(-32.0F, -33.0F, -13.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 39.0F, 29.0F, 0.0F, -1.5708F, 0.0F));

		PartDefinition cube_r14 = LeftArm.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(102, 96).m_171488_(-36.5F, -31.0F, -14.0F, 6.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 39.0F, 29.0F, -1.5708F, -1.4399F, 1.5708F));

		PartDefinition cube_r15 = LeftArm.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(126, 152).m_171488_(-22.0F, -42.0F, -21.0F, 4.0F, 9.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 39.0F, 29.0F, 1.3963F, -1.3963F, -1.5708F));

		// Shares LeftArm's pivot, so the two arms differ only in their boxes and in cube_r18's
		// 1.7453 against cube_r15's 1.3963 as the first of the last three pose values.
		PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -15.0F, -19.0F));

		PartDefinition cube_r16 = RightArm.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(50, 85).m_171488_(-33.0F, -33.0F, 10.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 39.0F, 29.0F, 0.0F, -1.5708F, 0.0F));

		PartDefinition cube_r17 = RightArm.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(40, 111).m_171488_(-37.5F, -31.0F, 10.0F, 6.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 39.0F, 29.0F, -1.5708F, -1.4399F, 1.5708F));

		PartDefinition cube_r18 = RightArm.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(87, 161).m_171488_(-22.0F, -42.0F, 16.0F, 4.0F, 9.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 39.0F, 29.0F, 1.7453F, -1.3963F, -1.5708F));

		// Leg children start at 0, 35, -4, which with the leg pivot 0, -11, 14 again sums to 0,
		// 24, 10. RightLeg below uses the same pivot and child offset.
		PartDefinition LeftLeg = partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -11.0F, 14.0F));

		// Three children here each pair a 3 by 3 by 3 box with a longer 4-high box, differing in
		// lengths and in their last three pose values.
		PartDefinition cube_r19 = LeftLeg.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(72, 0).m_171488_(-15.0F, -3.0F, -18.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(147, 133).m_171488_(-12.0F, -4.0F, -19.0F, 12.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 35.0F, -4.0F, -3.1416F, -1.1345F, 3.1416F));

		PartDefinition cube_r20 = LeftLeg.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(72, 6).m_171488_(-11.25F, -3.0F, -15.25F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(134, 12).m_171488_(-8.25F, -4.0F, -16.25F, 16.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 35.0F, -4.0F, 0.0F, -1.5708F, 0.0F));

		PartDefinition cube_r21 = LeftLeg.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(0, 79).m_171488_(-3.0F, -3.0F, -10.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(92, 152).m_171488_(0.0F, -4.0F, -11.0F, 12.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 35.0F, -4.0F, 0.0F, -1.1345F, 0.0F));

		PartDefinition cube_r22 = LeftLeg.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(36, 146).m_171488_(1.0F, -15.0F, -17.5F, 7.0F, 13.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 35.0F, -4.0F, -1.5708F, -1.309F, 1.5708F));

		PartDefinition cube_r23 = LeftLeg.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(0, 143).m_171488_(6.0F, -24.0F, -18.0F, 10.0F, 18.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 35.0F, -4.0F, 1.5708F, -1.1345F, -1.5708F));

		PartDefinition cube_r24 = LeftLeg.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(62, 96).m_171488_(-9.0F, -41.0F, -23.0F, 15.0F, 22.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 35.0F, -4.0F, -1.7453F, -1.3963F, 1.5708F));

		PartDefinition RightLeg = partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -11.0F, 14.0F));

		PartDefinition cube_r25 = RightLeg.m_171599_("cube_r25", CubeListBuilder.m_171558_().m_171514_(50, 118).m_171488_(-3.0F, -3.0F, 7.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(155, 21).m_171488_(0.0F, -4.0F, 6.0F, 12.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 35.0F, -4.0F, -3.1416F, -1.1345F, 3.1416F));

		PartDefinition cube_r26 = RightLeg.m_171599_("cube_r26", CubeListBuilder.m_171558_().m_171514_(50, 124).m_171488_(-15.0F, -3.0F, 15.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(156, 50).m_171488_(-12.0F, -4.0F, 14.0F, 12.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 35.0F, -4.0F, 0.0F, -1.1345F, 0.0F));

		PartDefinition cube_r27 = RightLeg.m_171599_("cube_r27", CubeListBuilder.m_171558_().m_171514_(0, 85).m_171488_(-11.25F, -3.0F, 12.25F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(140, 118).m_171488_(-8.25F, -4.0F, 11.25F, 16.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 35.0F, -4.0F, 0.0F, -1.5708F, 0.0F));

		PartDefinition cube_r28 = RightLeg.m_171599_("cube_r28", CubeListBuilder.m_171558_().m_171514_(64, 146).m_171488_(1.0F, -15.0F, 10.5F, 7.0F, 13.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 35.0F, -4.0F, -1.5708F, -1.309F, 1.5708F));

		PartDefinition cube_r29 = RightLeg.m_171599_("cube_r29", CubeListBuilder.m_171558_().m_171514_(144, 144).m_171488_(6.0F, -24.0F, 10.0F, 10.0F, 18.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 35.0F, -4.0F, 1.5708F, -1.1345F, -1.5708F));

		PartDefinition cube_r30 = RightLeg.m_171599_("cube_r30", CubeListBuilder.m_171558_().m_171514_(0, 111).m_171488_(-10.0F, -41.0F, 13.0F, 15.0F, 22.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 35.0F, -4.0F, -1.3963F, -1.3963F, 1.5708F));
		// The two 256 values given here are the layer dimensions that every m_171514_ pair above
		// stays below.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}
	/**
	 * Draws the six parts in a fixed order with identical arguments and adds no transforms of its
	 * own. Any placement or tint therefore comes from the caller's poseStack and colour values.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
	/**
	 * Overwrites every field it sets on each call, so results never build up across calls. Body is
	 * never assigned here and keeps whatever values it already holds. When limbSwingAmount is 0,
	 * all four limb values become 0 whatever m_14089_ returns, since each is a product with it.
	 */
	public void m_6973_(T entity,float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// Adding PI to the same 0.6662 rate used for LeftArm offsets the right arm's argument from
		// the left's. For limbSwing 1, the arguments are 0.6662 and about 3.8078.
		this.RightArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
		// Legs use rate 1.0 and the same argument, with -1 here and +1 for RightLeg, so the two
		// leg values are always equal and opposite. For limbSwingAmount 0.5 and an m_14089_ result
		// of 0.8, LeftLeg gets -0.4 and RightLeg 0.4.
		this.LeftLeg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		// Head rotation: degrees to radians
		this.Head.f_104204_ = netHeadYaw / (180F / (float)Math.PI);
		// Divides by about 57.2958, so a headPitch of 45 gives about 0.7854 and 90 gives about
		// 1.5708. Yaw and pitch land in two different fields of Head, f_104204_ and f_104203_,
		// while the limbs set only f_104203_.
		this.Head.f_104203_ = headPitch / (180F / (float)Math.PI);
		// LeftArm uses the plain 0.6662 rate, unlike the legs' 1.0, so arm and leg arguments grow
		// at different speeds as limbSwing rises.
		this.LeftArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
		// The 1.0F factors leave the value unchanged and match the explicit -1.0F on LeftLeg in
		// form.
		this.RightLeg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
	}
}
