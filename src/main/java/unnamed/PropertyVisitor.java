/*
 * A visitor over the declaration kinds: each method takes one declaration and a caller-supplied
 * data object and returns an Object. Adding a declaration kind means adding a method here, which
 * every implementation must then provide.
 */
package unnamed;

public interface PropertyVisitor {
    Object visitFunction(FunctionDeclaration function, Object data);
    Object visitPackage(PackageDeclaration declaration, Object data);
    Object visitModule(ModuleDeclaration declaration, Object data);
    Object visitConstructor(ConstructorDeclaration constructor, Object data);
    /**
     * SetterDeclaration extends FunctionDeclaration, so a setter could also go to visitFunction;
     * the caller picks which method to call.
     */
    Object visitSetter(SetterDeclaration setter, Object data);
    Object visitValueParameter(ValueParameterDeclaration declaration, Object data);
    Object visitTypeAlias(TypeAliasDeclaration declaration, Object data);
    Object visitReceiver(ReceiverDeclaration declaration, Object data);
    Object visitProperty(PropertyDeclaration property, Object data);
    Object visitGetter(GetterDeclaration getter, Object data);
    Object visitTypeParameter(TypeParameterDeclaration declaration, Object data);
    Object visitClassDeclaration(ClassDeclaration declaration, Object data);
    Object visitPackageView(PackageViewDeclaration declaration, Object data);
}
