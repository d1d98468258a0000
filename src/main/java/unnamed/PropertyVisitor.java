package unnamed;

public interface PropertyVisitor {
    Object createBinding(FunctionDeclaration function, Object data);
    Object visitDefault(PackageDeclaration declaration, Object data);
    Object visitEmpty(ModuleDeclaration declaration, Object data);
    Object createFromSpec(ConstructorDeclaration constructor, Object data);
    Object createTransitionBinding(SetterDeclaration setter, Object data);
    Object visitIgnored(ValueParameterDeclaration declaration, Object data);
    Object visitUnused(TypeAliasDeclaration declaration, Object data);
    Object visitDisabled(ReceiverDeclaration declaration, Object data);
    Object createPropertyState(PropertyDeclaration property, Object data);
    Object createBindingForSpec(GetterDeclaration getter, Object data);
    Object visitNone(TypeParameterDeclaration declaration, Object data);
    Object visitClassDeclaration(ClassDeclaration declaration, Object data);
    Object visitPackageView(PackageViewDeclaration declaration, Object data);
}
